package unnamed;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import cz.telrilia.R;
import kotlin.text.Regex;

/**
 * Event-type tables of the dispatch, the alarm-level pattern, the icon and colour of each type,
 * and the folding of text without diacritics that the dispatch SMS is written in.
 */
public final class DispatchTypes {
    /** Combining marks left after a canonical decomposition ("á" becomes "a" + mark). */
    public static final Regex combiningMarks = new Regex("\\p{InCombiningDiacriticalMarks}+");

    /** Type abbreviation (upper case) to the full type name. */
    public static final Map<String, String> typeAbbreviations = new LinkedHashMap<>();

    /** Subtype abbreviation (upper case) to the full subtype name. */
    public static final Map<String, String> subtypeAbbreviations = new LinkedHashMap<>();

    /**
     * The alarm level in a text such as "II", "2", "II. stupeň" or "3. STUPEN"; group 1 is the
     * level itself, written back as "<level>. stupeň".
     */
    public static final Regex LEVEL_PATTERN = new Regex("(?i)\\b(IV|I{1,3}|[1-4])\\b");

    static {
        typeAbbreviations.put("P", "POŽÁR");
        typeAbbreviations.put("DN", "DOPRAVNÍ NEHODA");
        typeAbbreviations.put("UNL", "ÚNIK NEBEZPEČNÝCH LÁTEK");
        typeAbbreviations.put("TH", "TECHNICKÁ HAVÁRIE");
        typeAbbreviations.put("TP", "TECHNICKÁ POMOC");
        typeAbbreviations.put("ZOZ", "ZÁCHRANA OSOB A ZVÍŘAT");
        typeAbbreviations.put("RN", "RADIAČNÍ NEHODA");
        typeAbbreviations.put("ZP", "ŽIVELNÍ POHROMA");
        typeAbbreviations.put("OP", "OSTATNÍ POMOC");
        typeAbbreviations.put("PP", "PLANÝ POPLACH");
        typeAbbreviations.put("TC", "TAKTICKÉ CVIČENÍ");

        subtypeAbbreviations.put("NB", "NÍZKÉ BUDOVY");
        subtypeAbbreviations.put("VB", "VÝŠKOVÉ BUDOVY");
        subtypeAbbreviations.put("RD", "RODINNÝ DŮM");
        subtypeAbbreviations.put("PO", "PRŮMYSLOVÉ OBJEKTY");
        subtypeAbbreviations.put("ZO", "ZEMĚDĚLSKÉ OBJEKTY");
        subtypeAbbreviations.put("DP", "DOPRAVNÍ PROSTŘEDKY");
        subtypeAbbreviations.put("LP", "LESNÍ POROST");
        subtypeAbbreviations.put("NP", "TRÁVA, NÍZKÝ POROST");
        subtypeAbbreviations.put("OD", "NÁDOBA NA ODPAD");
        subtypeAbbreviations.put("KOM", "KOMÍN");
        subtypeAbbreviations.put("DNSZ", "SE ZRANĚNÍM");
        subtypeAbbreviations.put("DNBZ", "BEZ ZRANĚNÍ");
        subtypeAbbreviations.put("SO", "SILNIČNÍ, OSOBNÍ");
        subtypeAbbreviations.put("ZEL", "ŽELEZNIČNÍ");
        subtypeAbbreviations.put("PK", "PROVOZNÍ KAPALINY");
        subtypeAbbreviations.put("PLYN", "PLYNNÉ LÁTKY");
        subtypeAbbreviations.put("OUP", "OTEVŘENÍ UZAVŘENÝCH PROSTOR");
        subtypeAbbreviations.put("OS", "ODSTRANĚNÍ STROMU");
        subtypeAbbreviations.put("CV", "ČERPÁNÍ VODY");
        subtypeAbbreviations.put("UK", "UVOLNĚNÍ KOMUNIKACE");
        subtypeAbbreviations.put("ZZS", "SPOLUPRÁCE SE ZZS");
        subtypeAbbreviations.put("ZV", "Z VÝŠKY");
        subtypeAbbreviations.put("ZH", "Z HLOUBKY");
        subtypeAbbreviations.put("VODA", "Z VODY");
        subtypeAbbreviations.put("ZVI", "ZVÍŘE");
    }

    private DispatchTypes() {
    }

    /** The text without diacritics: "Líšeň" becomes "Lisen". */
    public static String strip(String text) {
        return combiningMarks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "");
    }

    /**
     * The text without diacritics and in upper case, one character for each character, so that
     * positions found in the folded text are positions in the original.
     */
    public static String fold(String text) {
        StringBuilder folded = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x80) {
                String base = strip(String.valueOf(c));
                if (base.length() == 1) c = base.charAt(0);
            }
            folded.append(Character.toUpperCase(c));
        }
        return folded.toString();
    }

    /**
     * The abbreviation of a type given by its abbreviation or by its full name, with or without
     * diacritics; null when the type is not in the table.
     */
    public static String typeKey(String type) {
        String folded = fold(type.trim());
        if (typeAbbreviations.containsKey(folded)) return folded;
        for (Map.Entry<String, String> entry : typeAbbreviations.entrySet()) {
            if (fold(entry.getValue()).equals(folded)) return entry.getKey();
        }
        return null;
    }

    /** The icon and header colour of an event, by its type abbreviation or else its full type name. */
    public static EmergencyUiStyle styleFor(String typZkratka, String plnyTyp) {
        String key = typeKey(typZkratka);
        if (key == null) key = typeKey(plnyTyp);
        if (key == null) {
            // A full name outside the table still gets the style of the word it carries.
            String folded = fold(plnyTyp);
            if (folded.contains("POZAR")) key = "P";
            else if (folded.contains("NEHOD")) key = "DN";
            else if (folded.contains("UNIK")) key = "UNL";
            else if (folded.contains("ZACHRAN")) key = "ZOZ";
            else if (folded.contains("TECHNICK")) key = "TP";
            else key = "";
        }
        switch (key.toUpperCase(Locale.ROOT)) {
            case "P":
                return new EmergencyUiStyle(R.drawable.ic_fire, R.color.fire_red);
            case "DN":
                return new EmergencyUiStyle(R.drawable.ic_traffic_accident, R.color.accident_orange);
            case "UNL":
            case "RN":
                return new EmergencyUiStyle(R.drawable.ic_hazard, R.color.hazard_purple);
            case "TP":
            case "TH":
            case "ZP":
                return new EmergencyUiStyle(R.drawable.ic_technical, R.color.technical_blue);
            case "ZOZ":
                return new EmergencyUiStyle(R.drawable.ic_rescue, R.color.rescue_green);
            default:
                return new EmergencyUiStyle(R.drawable.ic_other_event, R.color.other_grey);
        }
    }
}
