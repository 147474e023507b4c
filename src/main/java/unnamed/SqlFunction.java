package unnamed;

/** A step run on an open database (the transport event store's Function). */
public interface SqlFunction {

    Object apply(Object db);
}
