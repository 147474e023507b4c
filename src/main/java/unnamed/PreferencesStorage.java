package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** firebase-common JavaDataStorage, as TaskContinuation kinds 11 and 12 read it. */
public final class PreferencesStorage {
    public final AtomicBoolean inEdit = new AtomicBoolean();
    public DataStoreImpl dataStore;
}
