package unnamed;

import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** Reading the plain values of a parsed Firestore alert. */
public final class FieldReader {

    /** The reporter inside a description ("... OZN: Jan Novák 777 123 456"); group 1 is the reporter. */
    public static final Regex REPORTER_PATTERN = new Regex("OZN(?:AMOVATEL)?[.:]?\\s*(.+)", RegexOption.IGNORE_CASE);

    /** The value's text, "" when the key is missing. */
    public static String getString(Map map, String key) {
        Object value = map.get(key);
        return value != null ? value.toString() : "";
    }
}
