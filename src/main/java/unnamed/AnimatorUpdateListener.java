/*
 * Keeps an owner and an integer kind for a value-animator update listener.
 */
package unnamed;

import android.animation.ValueAnimator;

/** material ClearTextEndIconDelegate's animator-update lambdas (stand-in: no effect). */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public AnimatorUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Every frame update is ignored: the body is empty, and neither owner nor kind is read.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
