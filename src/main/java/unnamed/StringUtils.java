package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers. */
public final class StringUtils {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** True for an empty text or one of white space only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
