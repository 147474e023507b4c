package unnamed;

/** androidx.datastore DataStoreImpl, as the library cases of TaskContinuation use it (stand-in: no job runs them). */
public abstract class DataStoreImpl {
    public StateHolder stateHolder;

    public abstract Coordinator coordinator();

    public abstract Object readAndInit(Object continuation);

    public abstract Object handleUpdate(UpdateMessage message, Object continuation);

    public abstract Object updateData(Object transform, Object continuation);

    public abstract Object data();

    /** The current state. */
    public interface StateHolder {
        Object value();
    }

    /** androidx.datastore InterProcessCoordinator. */
    public interface Coordinator {
        Object lock(Object block, Object continuation);
    }
}
