package unnamed;

/** Stand-in for androidx.sqlite's SQLiteConnection. */
public interface SQLiteConnection {
}
