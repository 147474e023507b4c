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

    public static float mapRange(float fromMin, float fromMax, float toMin, float toMax, float value) {
        return toMin + (toMax - toMin) * (value - fromMin) / (fromMax - fromMin);
    }
}
