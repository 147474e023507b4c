/*
 * Turns SQL text into statements on a Room database that bind arguments, step through result rows
 * and read columns. Each statement keeps its own argument array and cursor, so statements share
 * only the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.Arrays;

/**
 * The database connection that Function1Lambda's query kinds are written against: prepare makes
 * one statement, its rows are read with step and the get methods. Room 2.6.1 reads through a
 * Cursor, so the statement runs its query at the first read, after any bind made before it.
 */
public final class DatabaseConnection {

    private final RoomDatabase database;

    public DatabaseConnection(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Runs nothing yet: each call returns a fresh statement with no arguments bound and no cursor
     * open.
     */
    public final SQLiteStatement prepare(String sql) {
        return new CursorStatement(database, sql);
    }

    private static final class CursorStatement implements SQLiteStatement {

        private final RoomDatabase database;
        private final String sql;
        /**
         * Slot i-1 holds the argument of placeholder i. It starts empty, so SQL without
         * placeholders runs with no arguments.
         */
        private Object[] bindArgs = new Object[0];
        private Cursor cursor;

        CursorStatement(RoomDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
        }

        /**
         * Opens the cursor on first use and reuses it afterwards. Arguments bound after it is open
         * are not seen until reset or close drops it.
         */
        private Cursor cursor() {
            if (cursor == null) {
                cursor = DBUtil.query(database, new SimpleSQLiteQuery(sql, bindArgs), false, null);
            }
            return cursor;
        }

        /**
         * Indexes start at 1, and index 0 throws ArrayIndexOutOfBoundsException. Binding index 3
         * on an empty array grows it to length 3 and fills slot 2. Slots 0 and 1 stay null and are
         * bound as SQL NULL.
         */
        private void bind(int index, Object value) {
            if (index > bindArgs.length) {
                bindArgs = Arrays.copyOf(bindArgs, index);
            }
            bindArgs[index - 1] = value;
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void clearBindings() {
            // Drops the arguments but leaves any open cursor, which keeps the rows of the earlier
            // bindings.
            bindArgs = new Object[0];
        }

        /**
         * Column indexes in the getters start at 0, as Cursor's do, unlike the 1-based bind
         * indexes.
         */
        @Override
        public byte[] getBlob(int index) {
            return cursor().getBlob(index);
        }

        @Override
        public String getText(int index) {
            return cursor().getString(index);
        }

        @Override
        public int getColumnCount() {
            return cursor().getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return cursor().getColumnName(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public boolean step() {
            // The cursor starts before the first row, so the first step lands on row one. It
            // returns false past the last row, or at once when there are no rows.
            return cursor().moveToNext();
        }

        @Override
        public void reset() {
            // With the cursor closed, the next read reruns the query with the arguments bound at
            // that time.
            close();
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
    }
}
