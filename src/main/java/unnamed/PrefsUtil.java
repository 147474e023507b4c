package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** Static preference helpers (and the datastore file helper the library copies use). */
public abstract class PrefsUtil {

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** androidx.datastore's preferencesDataStoreFile: files/datastore/NAME.preferences_pb. */
    public static File dataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }

    /** androidx.datastore SharedPreferencesMigration's "migrate every key" marker. */
    public static final java.util.Set<String> MIGRATE_ALL = new java.util.LinkedHashSet<>();
}
