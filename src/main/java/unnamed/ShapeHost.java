package unnamed;

/** Stand-in for the target type of MaterialButton's corner FloatPropertyCompat. */
public interface ShapeHost {
}
