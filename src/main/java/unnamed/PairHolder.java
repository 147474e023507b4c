package unnamed;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.inputmethod.InputConnection;
import java.util.concurrent.Executor;

/**
 * Merged name. Here only what the library copies use (emoji2's delete-surrounding helper,
 * firebase's SharedPreferencesQueue and topic-operation holder); app members are added beside.
 */
public class PairHolder {
    /** As a match of AlertPatterns.find: the java.util.regex.Matcher positioned on the match. */
    public Object matcher;

    /** firebase TopicsSubscriber's dependencies (metadata, messaging, rpc) as TokenLoader passes them. */
    public PairHolder(Object first, Object second, Object third, int kind, boolean flag) {
    }

    /** emoji2 EmojiInputConnection's deleteSurroundingText hook (stand-in: not handled). */
    public static boolean deleteSurrounding(InputConnection connection, Editable text, int beforeLength, int afterLength, boolean inCodePoints) {
        return false;
    }

    /** firebase's SharedPreferencesQueue.createInstance (stand-in: no queue). */
    public static Object createQueue(SharedPreferences preferences, Executor executor) {
        return null;
    }

    /** firebase's SharedPreferencesQueue as RunnableLambda case 12 persists it: the preferences and the deque. */
    public Object first;
    public Object second;

    /** A match of AlertPatterns.find. */
    public PairHolder(java.util.regex.Matcher matcher) {
        this.matcher = matcher;
    }

    /** The match's groups as Kotlin's MatchResult.groupValues gives them: group 0 first, "" for a group that took no part. */
    public java.util.List<String> groupValues() {
        java.util.regex.Matcher m = (java.util.regex.Matcher) matcher;
        java.util.List<String> values = new java.util.ArrayList<>();
        for (int i = 0; i <= m.groupCount(); i++) {
            String group = m.group(i);
            values.add(group != null ? group : "");
        }
        return values;
    }
}
