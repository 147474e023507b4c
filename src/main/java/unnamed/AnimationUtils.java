package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** Stand-in for material's animation.AnimationUtils in the forms the library copies call it. */
public abstract class AnimationUtils {
    public static final TimeInterpolator FADE_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator SCALE_INTERPOLATOR = new DecelerateInterpolator();

    public static int lerp(int startValue, float fraction, int endValue) {
        return Math.round(startValue + fraction * (endValue - startValue));
    }

    /** Maps value from [inputMin, inputMax] onto [outputMin, outputMax], held at the ends. */
    public static float mapRange(float outputMin, float outputMax, float inputMin, float inputMax, float value) {
        float fraction = Math.max(0.0F, Math.min(1.0F, (value - inputMin) / (inputMax - inputMin)));
        return outputMin + (outputMax - outputMin) * fraction;
    }
}
