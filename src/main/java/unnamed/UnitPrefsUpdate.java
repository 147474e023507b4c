package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a unit's name and invite code read from its document: each new value that is given and
 * differs from the stored one is put, and changed is set.
 */
public final class UnitPrefsUpdate implements Function1 {
    private final String newName;
    private final String oldName;
    private final BooleanRef changed;
    private final String newCode;
    private final String oldCode;

    public UnitPrefsUpdate(String newName, String oldName, BooleanRef changed, String newCode, String oldCode) {
        this.newName = newName;
        this.oldName = oldName;
        this.changed = changed;
        this.newCode = newCode;
        this.oldCode = oldCode;
    }

    @Override
    public Object invoke(Object obj) {
        PrefsEditor editor = (PrefsEditor) obj;
        if (newName != null && !newName.equals(oldName)) {
            editor.putString("unit_name", newName);
            changed.element = true;
        }
        if (newCode != null && !newCode.equals(oldCode)) {
            editor.putString("unit_invite_code", newCode);
            changed.element = true;
        }
        return Unit.INSTANCE;
    }
}
