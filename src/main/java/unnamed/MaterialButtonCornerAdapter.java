/*
 * Corner radius access for a MaterialButton target; setting casts the float to int, so 7.9 becomes
 * 7 and a later read returns 7.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonCornerAdapter extends CompatHelper {
   @Override
   public void setCornerRadius(ShapeHost target, float value) {
      MaterialButton button = (MaterialButton) target;
      button.setCornerRadius((int) value);
   }

   @Override
   public float getCornerRadius(ShapeHost target) {
      return ((MaterialButton) target).getCornerRadius();
   }
}
