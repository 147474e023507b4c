package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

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

    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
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
}
