package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Edits of the SMS/call settings screen's master switch, by kind: 6 (permission just granted) and 8
 * (permission already held) switch the key on, 7 (switch turned off) switches it off. Kinds 2 and
 * 13 are the work database steps of a library copy that no job runs.
 */
public final class StringLambda implements Function1 {
    public final int kind;
    public final String key;

    public StringLambda(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        PrefsEditor editor = (PrefsEditor) obj;
        switch (kind) {
            case 7:
                editor.putBoolean(key, false);
                return Unit.INSTANCE;
            default:
                editor.putBoolean(key, true);
                return Unit.INSTANCE;
        }
    }
}
