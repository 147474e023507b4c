package unnamed;

import kotlin.text.StringsKt;

/** String helpers, as Kotlin's. */
public final class StringUtils {

    /** The index of the last character; -1 for an empty text. */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
