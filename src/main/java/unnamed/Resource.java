package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Lazy providers. 0: the settings of the about screen. */
public final class Resource implements Function0<Object> {
    public final int kind;
    public final Object target;

    public Resource(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return Toaster.prefs((Context) target);
        }
    }
}
