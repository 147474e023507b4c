package unnamed;

/**
 * Stand-in for dynamicanimation's FloatPropertyCompat as the library copies use it. Also holds
 * kotlinx's newCoroutineContext fold of two contexts.
 */
public class FloatPropertyCompat {

    public void setValue(MaterialShapeDrawable target, float value) {
    }

    /** kotlinx newCoroutineContext's fold of two contexts. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
