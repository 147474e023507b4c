package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Preference edits with a text; kind 11 remembers the version already announced by a notification. */
public final class PreferenceEdit implements Function1 {

    public final int kind;

    public final Object value;

    public PreferenceEdit(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        PrefsEditor editor = (PrefsEditor) obj;
        switch (kind) {
            default:
                editor.putString("last_notified_version_name", (String) value);
                return Unit.INSTANCE;
        }
    }
}
