/*
 * Follows an animator running on one view. On start it gives a view with overlapping rendering and
 * no layer a hardware layer. On end it removes that layer if it added one and, unless reversed,
 * resets transition alpha to 1; cancelling also resets it. As a transition listener it saves the
 * view's transition alpha in a tag, or 0 when the view is not visible, and clears the tag on
 * restore. The other transition callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {
   public final View view;
   /**
    * Set only when onAnimationStart added the layer, so onAnimationEnd removes only a layer this
    * listener added.
    */
   public boolean layerChanged = false;

   public ViewAnimatorListener(View view) {
      this.view = view;
   }

   @Override
   public final void onTransitionStart(Transition transition) {
   }

   @Override
   public final void saveAlpha() {
      View view = this.view;
      float transitionAlpha = 0.0F;
      // Visibility 0 is View.VISIBLE, so an invisible or gone view saves 0.
      if (view.getVisibility() == 0) {
         FloatProperty transitionAlphaProperty = ViewUtils.TRANSITION_ALPHA;
         transitionAlpha = view.getTransitionAlpha();
      }

      view.setTag(2131231370, Float.valueOf(transitionAlpha));
   }

   @Override
   public final void restoreAlpha() {
      this.view.setTag(2131231370, null);
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
   }

   @Override
   public final void onTransitionPause(Transition transition) {
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      FloatProperty transitionAlphaProperty = ViewUtils.TRANSITION_ALPHA;
      this.view.setTransitionAlpha(1.0F);
   }

   @Override
   public final void onAnimationEnd(Animator animation, boolean isReverse) {
      if (this.layerChanged) {
         // 0 is LAYER_TYPE_NONE.
         this.view.setLayerType(0, null);
      }

      // On a reversed end the transition alpha is left as the animation set it.
      if (!isReverse) {
         FloatProperty transitionAlphaProperty = ViewUtils.TRANSITION_ALPHA;
         this.view.setTransitionAlpha(1.0F);
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      View view = this.view;
      // 2 is LAYER_TYPE_HARDWARE. A view that already has a layer is left alone.
      if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
         this.layerChanged = true;
         view.setLayerType(2, null);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Treats a plain end as a forward end, so the transition alpha is reset.
      this.onAnimationEnd(animation, false);
   }
}
