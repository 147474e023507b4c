package unnamed;

/** A resource that is closed when its datastore is done (library). */
public interface ResourceHandle {

    void close();
}
