/*
 * A node that adds itself to its tracker's active count while active, and notifies the tracker
 * when it turns active.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class ToggleableNode {
  public final LiveData tracker;

  public boolean active;
  public int index;

  public final Observer owner;

  public void onReset() {
  }

  public boolean handleEvent(Lifecycle event) {
    return false;
  }

  public abstract boolean isReady();

  /**
   * Sets whether the node is active and updates the tracker's active count.
   */
  public final void setActive(boolean active) {
    // Setting the same state again changes nothing, so the count is adjusted only once for each
    // transition.
    if (active != this.active) {
      this.active = active;
      int delta = active ? 1 : -1;
      int previousCount = tracker.count;
      tracker.count = delta + previousCount;
      // While the tracker is already dispatching, only the count is updated here.
      if (!tracker.dispatching) {
        tracker.dispatching = true;
        try {
          // repeat until the count no longer changes
          while (previousCount != tracker.count) {
            previousCount = tracker.count;
          }
        } finally {
          tracker.dispatching = false;
        }
      }

      // Only a switch to active calls onChanged; turning inactive just lowers the count.
      if (this.active) {
        this.tracker.onChanged(this);
      }
    }
  }

  public ToggleableNode(LiveData tracker, Observer owner) {
    this.tracker = tracker;
    index = -1;
    this.owner = owner;
  }
}
