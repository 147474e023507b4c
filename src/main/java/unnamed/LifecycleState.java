package unnamed;

/**
 * Lifecycle states in ascending order.
 */
public enum LifecycleState {
  /**
   * Declaration order drives isAtLeast, so reordering constants changes every comparison.
   */
  DESTROYED,

  INITIALIZED,

  CREATED,

  STARTED,

  RESUMED;

  /**
   * Returns whether this state is the same as or later than the given one.
   */
  public final boolean isAtLeast(LifecycleState state) {
    return this.compareTo(state) >= 0;
  }
}
