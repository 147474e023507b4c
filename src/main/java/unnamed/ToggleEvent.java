/*
 * Holds a preference key and a boolean fixed at construction; each invoke casts its argument to
 * PrefsEditor, puts that pair and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores a switch's new state under its preference key. */
public final class ToggleEvent implements Function1 {

    public final String key;

    public final boolean checked;

    public ToggleEvent(String key, boolean checked) {
        this.key = key;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object obj) {
        ((PrefsEditor) obj).putBoolean(key, checked);
        return Unit.INSTANCE;
    }
}
