package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Preference edits with a number; kind 1 stores the departure limit in minutes (0 turns the countdown off). */
public final class ValueChange implements Function1 {

    public final int value;

    public final int kind;

    public ValueChange(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        PrefsEditor editor = (PrefsEditor) obj;
        switch (kind) {
            default:
                // Read back by AppPrefs.getDepartureLimit.
                editor.put("departure_limit_minutes", value);
                return Unit.INSTANCE;
        }
    }
}
