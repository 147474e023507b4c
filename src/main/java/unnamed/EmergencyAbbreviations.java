package unnamed;

import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Maps abbreviations to their Czech expansions, plus one pattern that finds any of them in text.
 */
public abstract class EmergencyAbbreviations {
    public static final Map<String, String> abbreviations;
    public static final Regex abbreviationPattern;

    static {
        // Because the pattern ends in \b, a short key like DN cannot match inside DNBZ. The order
        // of the keys therefore doesn't matter.
        NamedValue[] entries = new NamedValue[]{
                new NamedValue("P", "požár"),
                new NamedValue("RD", "rodinný dům"),
                new NamedValue("ZZS", "Zdravotnická záchranná služba"),
                new NamedValue("OA", "osobní automobil"),
                new NamedValue("DNBZ", "dopravní nehoda bez zranění"),
                new NamedValue("DNSZ", "dopravní nehoda se zraněním"),
                new NamedValue("DN", "dopravní nehoda"),
                new NamedValue("TC", "Taktické cvičení"),
                new NamedValue("LZS", "letecká záchranná služba"),
                new NamedValue("BUS", "autobus"),
                new NamedValue("PK", "provozní kapaliny"),
                new NamedValue("SMER", "směr"),
                new NamedValue("Z", "z"),
                new NamedValue("S", "s"),
                new NamedValue("PRIME", "přímé"),
                new NamedValue("X", "křižovatka"),
                new NamedValue("NAM", "náměstí"),
                new NamedValue("OZN", "oznamovatel"),
                new NamedValue("SM", "směr")
        };

        abbreviations = MapUtils.mapOf(entries);

        // Matches any abbreviation as a whole word: \b(P|RD|...)\b, in any case, because the
        // spoken text is lower case.
        abbreviationPattern = new Regex(StringUtils.joinToString(abbreviations.keySet(),
                "|",
                "\\b(",
                ")\\b",
                null, 56), RegexOption.IGNORE_CASE);

    }
}
