package unnamed;

/** Stand-in for coordinatorlayout's CoordinatorLayout$Behavior. */
public abstract class LayoutBehavior {
    public void onAttachedToLayoutParams(BehaviorLayoutParams params) {
    }
}
