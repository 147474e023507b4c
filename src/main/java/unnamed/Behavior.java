package unnamed;

/** Stand-in for coordinatorlayout's CoordinatorLayout$Behavior. */
public abstract class Behavior {
    public void onAttachedToLayoutParams(BehaviorLayoutParams params) {
    }
}
