/*
 * Handles ACTION_UP (action 1) only, where it toggles the PopupHelper's dropdown and records the
 * time. It always returns false, so the touch is never consumed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchTimer implements View.OnTouchListener {

    public final PopupHelper owner;

    public ViewTouchTimer(PopupHelper popupHelper) {
        owner = popupHelper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isActionUp = motionEvent.getAction() == 1;
        PopupHelper popupHelper = owner;
        if (!isActionUp) {
            return false;
        }

        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsed = uptimeMillis - popupHelper.dropdownActivatedAt;
        // Only a touch within 300 ms of the last activation keeps the flag set.
        if (elapsed < 0 || elapsed > 300) {
            popupHelper.dropdownDirty = false;
        }
        popupHelper.toggleDropdown();
        // The flag is set and the timestamp taken only after toggleDropdown. The toggle therefore
        // sees the value left by the check above.
        popupHelper.dropdownDirty = true;
        popupHelper.dropdownActivatedAt = SystemClock.uptimeMillis();
        return false;
    }
}
