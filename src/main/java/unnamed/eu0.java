package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toIntOrNull: the number written in the text, or null. */
public final class eu0 {

    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
