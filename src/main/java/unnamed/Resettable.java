package unnamed;

/** Dispatcher's cloud-messaging case: the bundle of a finished request. */
public interface Resettable {
    Object unwrapBundle(RpcResponse response);
}
