package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** Keys and the date format of Firebase's heart-beat storage. */
public final class TimestampKey {

    /** Holds how many stored sets kept today's date. */
    public static final StringKey DATE_KEY = new StringKey("fire-count");

    /** The UTC day of the given epoch milliseconds, as yyyy-MM-dd. */
    public static String format(long millis) {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    /** The last heart-beat time (epoch millis). */
    public static final StringKey KEY = new StringKey("fire-global");
}
