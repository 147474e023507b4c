package unnamed;

/** Stand-in for firebase-common's JavaDataStorage (its file name). */
public class DataStoreHolder {
    public String fileName;
}
