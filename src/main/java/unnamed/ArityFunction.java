package unnamed;

import cz.telrilia.AboutActivity;

import kotlin.jvm.functions.Function0;

/** The screens' view-binding inflaters. 0: about. */
public final class ArityFunction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ArityFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                AboutActivity activity = (AboutActivity) target;
                return AboutBinding.inflate(activity.getLayoutInflater());
            }
        }
    }
}
