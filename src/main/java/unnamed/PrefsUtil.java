package unnamed;

import android.content.Context;
import java.io.File;

/** Helper bag (datastore file helpers). Here only what the library copies use; app helpers are added beside. */
public abstract class PrefsUtil {
    /** androidx.datastore's preferencesDataStoreFile: files/datastore/NAME.preferences_pb. */
    public static File dataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
