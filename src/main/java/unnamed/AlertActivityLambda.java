/*
 * Lazy-value factory for AlertActivity. Kind 0 inflates a fresh ActivityAlertBinding on every
 * call, and any other kind returns CommonUtils.prefs for the activity.
 */
package unnamed;

import cz.telrilia.AlertActivity;

import kotlin.jvm.functions.Function0;

/** The alert screen's lazy values: kind 0 its view binding, kind 1 the settings. */
public final class AlertActivityLambda implements Function0<Object> {
    public final AlertActivity activity;
    public final int kind;

    public AlertActivityLambda(AlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ActivityAlertBinding.inflate(activity.getLayoutInflater());
            // Every kind except 0 lands here, not only kind 1.
            default:
                return CommonUtils.prefs(activity);
        }
    }
}
