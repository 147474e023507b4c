/*
 * Holds the state for animating one float property of a MaterialShapeDrawable target: value,
 * velocity, running and end-request flags, a pending spring end, and start and end listener lists.
 * The constructor picks a minimum visible change from the property being animated. setValue writes
 * through the property, then notifies and prunes the end-listener list.
 */
package unnamed;

import java.util.ArrayList;

public final class DynamicAnimation {
   public static final ViewProperty SCALE_X = new ViewProperty(1);
   public static final ViewProperty SCALE_Y = new ViewProperty(2);
   public static final ViewProperty TRANSLATION_X = new ViewProperty(3);
   public static final ViewProperty TRANSLATION_Y = new ViewProperty(4);
   public static final ViewProperty TRANSLATION_Z = new ViewProperty(5);
   public static final ViewProperty ALPHA = new ViewProperty(0);
   public SpringForce spring;
   public float startValue;
   public boolean started;
   public final MaterialShapeDrawable target;
   public final FloatPropertyCompat property;
   public final float minVisibleChange;
   public float maxValue = Float.MAX_VALUE;
   public float value = 0.0F;
   public boolean running = false;
   public long lastUpdateTime = 0L;
   public float velocity = 0.0F;
   /** SpringAnimation's pending end: Float.MAX_VALUE means none. */
   public float pendingPosition = Float.MAX_VALUE;
   public boolean endRequested = false;
   public final ArrayList startListeners = new ArrayList<>();
   public final ArrayList endListeners = new ArrayList<>();

   public DynamicAnimation(MaterialShapeDrawable target, FloatPropertyCompat property) {
      this.target = target;
      this.property = property;
      // Properties are compared by identity against the six constants. Translations get 0.1, ALPHA
      // gets 0.00390625, and SCALE_X and SCALE_Y get 0.002. Any other property, including
      // ROTATION-like ones not listed here, falls back to 1.0.
      if (property != TRANSLATION_X && property != TRANSLATION_Y && property != TRANSLATION_Z) {
         if (property == ALPHA) {
            this.minVisibleChange = 0.00390625F;
         } else if (property != SCALE_X && property != SCALE_Y) {
            this.minVisibleChange = 1.0F;
         } else {
            this.minVisibleChange = 0.002F;
         }
      } else {
         this.minVisibleChange = 0.1F;
      }

      this.spring = null;
      // Float.MAX_VALUE marks the start value as not yet set, in the same way as pendingPosition's
      // sentinel.
      this.startValue = Float.MAX_VALUE;
      this.started = false;
   }

   /**
    * The target holds the new value before the listener pass begins.
    */
   public final void setValue(float value) {
      this.property.setValue(this.target, value);

      // Each non-null entry is notified; the pruning below then drops cleared ones.
      for(int index = 0; index < this.endListeners.size(); ++index) {
         if (this.endListeners.get(index) != null) {
            UpdateNotifier.notifyUpdate();
         }
      }

      // drop listeners that were cleared meanwhile
      for(int index = this.endListeners.size() - 1; index >= 0; --index) {
         // Walking from the end means a removal only shifts entries that were already checked, so
         // none is skipped. For example, [a, null, null] loses index 2, then index 1, and keeps a.
         if (this.endListeners.get(index) == null) {
            this.endListeners.remove(index);
         }
      }

   }
}
