package unnamed;

/** Stand-in for the delegate that DelegateHolder and DelegatingHolder hold. */
public class Delegate {
}
