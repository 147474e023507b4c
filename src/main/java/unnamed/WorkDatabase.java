package unnamed;

/** Stand-in for androidx.work's WorkDatabase (its task executor). */
public class WorkDatabase {
    public Holder getTaskExecutor() {
        return new Holder();
    }

    /** The serial task executor's holder. */
    public static class Holder {
        public Object executor;
    }
}
