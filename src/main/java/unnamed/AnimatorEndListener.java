/*
 * Keeps an owner and an integer kind; no animator callback is overridden, so every callback keeps
 * the adapter's default.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

/** material ClearTextEndIconDelegate's animator listeners (stand-in: no effect). */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public AnimatorEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
