package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the settings store for a screen when it is first needed: kind 18 for
 * SmsCallSettingsActivity, 19 for TonePickerActivity; kind 20 tells that a new unit could not be
 * created.
 */
public final class ContextLambda implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ContextLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 20) {
            CommonUtils.show((Context) target, "Jednotku se nepoda\u0159ilo vytvo\u0159it");
            return Unit.INSTANCE;
        }
        return CommonUtils.prefs((Context) target);
    }

    public final void run() {
        invoke();
    }
}
