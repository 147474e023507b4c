/*
 * Builds a fixed map from Czech abbreviations to their spelled-out words, and one case-insensitive
 * regex that finds any of those abbreviations as a whole word.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class EmergencyAbbreviations {
    public static final Map<String, String> abbreviations;
    public static final Regex abbreviationPattern;

    static {
        // Keys are plain letters, and joinToString does not escape them, so a new key containing
        // regex metacharacters would change the pattern. SMER and SM both expand to the same word.
        Pair[] entries = new Pair[]{
                new Pair("P", "požár"),
                new Pair("RD", "rodinný dům"),
                new Pair("ZZS", "Zdravotnická záchranná služba"),
                new Pair("OA", "osobní automobil"),
                new Pair("DNBZ", "dopravní nehoda bez zranění"),
                new Pair("DNSZ", "dopravní nehoda se zraněním"),
                new Pair("DN", "dopravní nehoda"),
                new Pair("TC", "Taktické cvičení"),
                new Pair("LZS", "letecká záchranná služba"),
                new Pair("BUS", "autobus"),
                new Pair("PK", "provozní kapaliny"),
                new Pair("SMER", "směr"),
                new Pair("Z", "z"),
                new Pair("S", "s"),
                new Pair("PRIME", "přímé"),
                new Pair("X", "křižovatka"),
                new Pair("NAM", "náměstí"),
                new Pair("OZN", "oznamovatel"),
                new Pair("SM", "směr")
        };

        abbreviations = MapsKt.mapOf(entries);

        // Matches any abbreviation as a whole word: \b(P|RD|...)\b, in any case, because the
        // spoken text is lower case.
        abbreviationPattern = new Regex(StringUtils.joinToString(abbreviations.keySet(),
                "|",
                "\\b(",
                ")\\b",
                null, 56), RegexOption.IGNORE_CASE);

    }
}
