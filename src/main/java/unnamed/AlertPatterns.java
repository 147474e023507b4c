package unnamed;

import java.util.regex.Matcher;

import kotlin.text.Regex;

/** The first match of a pattern in a text (Kotlin's Regex.find), as the Firestore alert reads the reporter and the alarm level. */
public abstract class AlertPatterns {
    /** The match as a PairHolder (its matcher and groupValues), or null when the text has none. */
    public static PairHolder find(Regex pattern, String text) {
        Matcher matcher = pattern.toPattern().matcher(text);
        return matcher.find() ? new PairHolder(matcher) : null;
    }
}
