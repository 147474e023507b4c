package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmed actions of the settings tab; kind 3 runs the test alarm: a sample dispatch SMS goes
 * through the app's alert launcher, so the alert screen comes up live, with its tone and speech.
 */
public final class SettingsConfirmAction implements Function0<Object> {

    /** A dispatch SMS in the form the parser reads. */
    public static final String TEST_DISPATCH = "TYP: POŽÁR - NÍZKÉ BUDOVY; OBEC: ZKUŠEBNÍ POPLACH; "
            + "POPIS: Toto je zkušební poplach aplikace HasApp.; STUPEN POPLACHU: 1";

    public final SettingsFragment fragment;

    public final int kind;

    public SettingsConfirmAction(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                // Priority 2 is an SMS source.
                FirestoreRest.showNotification(fragment.requireContext(), TEST_DISPATCH, null, 2);
                return Unit.INSTANCE;
        }
    }
}
