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

    /** firebase's SharedPreferencesQueue as TaskRunnable case 12 persists it: the preferences and the deque. */
    public Object first;
    public Object second;
}
