package unnamed;

import java.io.Closeable;

/**
 * close() comes from Closeable and ends use of the helper.
 */
public interface SupportSQLiteOpenHelper extends Closeable {
   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);

   /**
    * Returns an Event.
    */
   Event getWritableDatabase();
}
