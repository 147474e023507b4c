/*
 * Builds a logging tag once with WorkManager's Logger prefix helper.
 */
package unnamed;

import androidx.work.Logger;

public abstract class DataKeys {

    public static final String DATA_KEY = Logger.tagWithPrefix("Data");
}
