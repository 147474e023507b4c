package unnamed;

import java.io.IOException;

/** androidx.datastore's CorruptionException under its R8 name. */
public class gl extends IOException {
    public gl(String message) {
        super(message);
    }
}
