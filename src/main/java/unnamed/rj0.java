package unnamed;

/** Static helpers of the query bodies in TaskDispatcher. */
public final class rj0 {

    /** The index of the named result column; a missing column is a programming error. */
    public static int columnIndex(SqliteStatement stmt, String name) {
        int count = stmt.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(stmt.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /** WorkManager's Data.fromByteArray. */
    public static bm dataFromBytes(byte[] bytes) {
        return new bm(androidx.work.Data.fromByteArray(bytes));
    }
}
