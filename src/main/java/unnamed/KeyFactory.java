package unnamed;

import androidx.work.Logger;

/** androidx.work's Logger.tagWithPrefix. */
public abstract class KeyFactory {
    public static String create(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
