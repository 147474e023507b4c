package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Kotlin's string helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * joinToString with Kotlin's defaults for what is not given: a null prefix, postfix or
     * transform is left out (the mask of the compiled call tells the same).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    /** The index of the last character; -1 for an empty text. */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** The number in the text, or null when it is none (Kotlin's toIntOrNull). */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Kotlin's trim: the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's trim(vararg chars): the text without those characters at either end. */
    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, java.util.Arrays.copyOf(chars, chars.length));
    }
}
