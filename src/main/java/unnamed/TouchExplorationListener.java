/*
 * When touch exploration turns on or off, updates whether the owner's anchor view is important for
 * accessibility. This happens only when the owner has an edit text whose input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final PopupHelper owner;

   public TouchExplorationListener(PopupHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      TextView editText = this.owner.editText;
      if (editText != null) {
         if (editText.getInputType() != 0) {
            return;
         }

         // Enabled maps to 2 (IMPORTANT_FOR_ACCESSIBILITY_NO), and disabled maps to 1
         // (IMPORTANT_FOR_ACCESSIBILITY_YES).
         this.owner.anchorView.setImportantForAccessibility(enabled ? 2 : 1);
      }

   }
}
