/*
 * Closeable SQLite statement abstraction: parameters are bound by index, rows are advanced with
 * step, columns are read by index, and reset prepares the statement for reuse.
 */
package unnamed;

public interface SQLiteStatement extends AutoCloseable {

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void clearBindings();

    byte[] getBlob(int index);

    String getText(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    // Reads the first column as a boolean.
    default boolean getBoolean() {
        // Any nonzero value counts as true.
        return getLong(0) != 0L;
    }

    boolean isNull(int index);

    boolean step();

    void reset();
}
