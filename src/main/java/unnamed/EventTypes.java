package unnamed;

import java.util.Locale;

/** Comparison of event types between an SMS and a Firestore alert. */
public final class EventTypes {
    private EventTypes() {
    }

    /**
     * The comparison key of a type: an abbreviation from the table becomes its full name, then
     * diacritics are dropped and spaces collapsed, so "P", "Požár" and "POZAR" give "POZAR".
     * A blank type gives "".
     */
    public static String normalize(String type) {
        String key = DispatchTypes.typeKey(type);
        String full = key != null ? DispatchTypes.typeAbbreviations.get(key) : type;
        return DispatchTypes.strip(full).toUpperCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
    }
}
