package unnamed;

import java.io.File;

/** Stand-in for the datastore file helper of firebase's JavaDataStorage (the file as given). */
public abstract class CollectionConverter {
    public static Object fromFile(File file) {
        return file;
    }
}
