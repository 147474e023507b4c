package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** firebase-common JavaDataStorage, as TaskContinuation kinds 11 and 12 and DataStoreHandler read it. */
public final class JavaDataStorage {
    public final AtomicBoolean inEdit = new AtomicBoolean();
    public DataStoreImpl dataStore;
    public String fileName;
}
