package unnamed;

/** Stand-in for androidx.transition ViewUtils' TRANSITION_ALPHA property type. */
public class FloatProperty {
}
