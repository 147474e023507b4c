/*
 * Contract for an owner of a named SQLite database that can toggle write-ahead logging, hands out
 * a writable database and is released by close.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {
   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);

   /**
    * Returns a SupportSQLiteDatabase.
    */
   SupportSQLiteDatabase getWritableDatabase();
}
