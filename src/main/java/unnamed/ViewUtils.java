package unnamed;

/** Stand-in for androidx.transition's ViewUtils. */
public abstract class ViewUtils {
    public static final FloatProperty TRANSITION_ALPHA = new FloatProperty();
}
