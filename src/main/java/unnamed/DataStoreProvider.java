package unnamed;

import android.content.Context;

/** The app's DataStore lookup (stand-in: the preferences live in AppPrefs's SharedPreferences; TaskContinuation kinds 0 and 1 are not used). */
public abstract class DataStoreProvider {
    public static DataStoreImpl get(Context context) {
        throw new UnsupportedOperationException();
    }
}
