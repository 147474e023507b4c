package unnamed;

/** androidx.room RoomDatabase (its transaction thread-local). */
public final class Database {
    public final ThreadLocal<Integer> transactionThreadLocal = new ThreadLocal<>();
}
