package unnamed;

/** Stand-in for the supertype of ViewWrapper. */
public class ViewWrapperBase {
}
