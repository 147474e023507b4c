package unnamed;

/** A merged name (SupportSQLiteDatabase, Lifecycle.Event...); only the type is needed by the library copies. */
public class Event {
}
