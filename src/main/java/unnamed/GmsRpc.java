package unnamed;

/** Stand-in for firebase-messaging's GmsRpc. */
public class GmsRpc {
}
