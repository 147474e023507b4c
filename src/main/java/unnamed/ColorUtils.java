package unnamed;

/**
 * Helper bag (R8-merged) that is also dynamicanimation's FloatPropertyCompat base.
 * Here only what the library copies use; app helpers are added beside.
 */
public class ColorUtils {
    public void setValue(MaterialShapeDrawable target, float value) {
    }
}
