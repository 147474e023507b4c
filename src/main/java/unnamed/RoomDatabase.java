package unnamed;

/** androidx.room RoomDatabase (its transaction thread-local). */
public final class RoomDatabase {
    public final ThreadLocal<Integer> transactionThreadLocal = new ThreadLocal<>();
}
