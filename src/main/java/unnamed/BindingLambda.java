package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The screens' view-binding inflaters. 0: about, 1: main screen, 2: setup wizard, 3: shift calendar, 4: unit settings. */
public final class BindingLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public BindingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 5) {
            // kotlinx combine's array factory (library copy FlowLambda): one slot per flow.
            return new Object[((Object[]) target).length];
        }
        Activity activity = (Activity) target;
        switch (kind) {
            case 0:
                return ActivityAboutBinding.inflate(activity.getLayoutInflater());
            case 1:
                return ActivityMainBinding.inflate(activity.getLayoutInflater());
            case 2:
                return ActivitySetupBinding.inflate(activity.getLayoutInflater());
            case 4:
                return ActivityUnitSettingsBinding.inflate(activity.getLayoutInflater());
            default:
                return ActivityShiftCalendarBinding.inflate(activity.getLayoutInflater());
        }
    }
}
