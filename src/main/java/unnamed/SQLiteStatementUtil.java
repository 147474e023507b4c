package unnamed;

/** Room's SQLiteStatementUtil, for the query bodies in Function1Lambda. */
public final class SQLiteStatementUtil {

    /** The index of the named result column; a missing column is a programming error. */
    public static int getColumnIndexOrThrow(SQLiteStatement stmt, String name) {
        int count = stmt.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(stmt.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
