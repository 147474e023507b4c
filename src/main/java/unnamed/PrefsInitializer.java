package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Makes the settings of a component when first needed; kind 7 is the push service's. */
public final class PrefsInitializer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public PrefsInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return CommonUtils.prefs((Context) target);
    }
}
