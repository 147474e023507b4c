package unnamed;

/** The members of a finished Play services task that Dispatcher's cloud-messaging case reads. */
public interface RpcResponse {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
