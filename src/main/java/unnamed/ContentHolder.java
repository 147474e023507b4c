package unnamed;

/** Stand-in for the interface of DelegatingHolder. */
public interface ContentHolder {
}
