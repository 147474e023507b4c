/*
 * Animates a text input layout's end icon in and out. The icon should show only while the edit
 * text or the icon has focus and the field has text or a suffix is set. setUp builds two
 * animations: a show set that scales from 0.8 to 1 while fading in, and a separate fade-out.
 * animateToggle switches between them, so setUp must run before any toggle. Focus changes from
 * both the edit text and the icon go to the same focusListener. refreshIcon handles layouts
 * without a suffix, while onSuffixVisibilityChanged handles layouts with one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public final int fadeDuration;
    public final int scaleDuration;
    public final FocusListener focusListener;
    public final ClickListener clickListener;
    public EditText editText;

    public ClearTextEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
        this.clickListener = new ClickListener(0, this);
        this.focusListener = new FocusListener(this, 0);
        // Durations are read from theme attributes, falling back to 100 ms for the fade and 150 ms
        // for the scale.
        this.fadeDuration = ResourceUtils.resolveInteger(textInputLayout.getContext(), 2130903982, 100);
        this.scaleDuration = ResourceUtils.resolveInteger(textInputLayout.getContext(), 2130903982, 150);
        this.fadeInterpolator = BitFlags.resolveInterpolator(textInputLayout.getContext(), 2130903991, AnimationUtils.FADE_INTERPOLATOR);
        this.scaleInterpolator = BitFlags.resolveInterpolator(textInputLayout.getContext(), 2130903989, AnimationUtils.SCALE_INTERPOLATOR);
    }

    @Override
    public final void refreshIcon() {
        // With a suffix present, visibility is driven by onSuffixVisibilityChanged instead.
        if (inputLayout.suffixText != null) {
            return;
        }
        animateToggle(shouldShowEndIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2131820594;
    }

    @Override
    public final int getIconRes() {
        return 2131165496;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Attaching sets the icon's visibility directly, with no animation.
        this.endLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        if (inputLayout.suffixText == null) {
            return;
        }
        animateToggle(visible);
    }

    @Override
    public final void setUp() {
        ValueAnimator scale = ValueAnimator.ofFloat(0.8f, 1.0f);
        scale.setInterpolator(this.scaleInterpolator);
        scale.setDuration((long) this.scaleDuration);
        scale.addUpdateListener(new AnimatorUpdateListener(this, 1));
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeIn.setInterpolator(this.fadeInterpolator);
        fadeIn.setDuration((long) this.fadeDuration);
        fadeIn.addUpdateListener(new AnimatorUpdateListener(this, 0));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(new Animator[]{scale, fadeIn});
        // Each animation gets its own end listener, kind 0 for the show set and kind 1 for the
        // fade-out.
        this.animatorSet.addListener(new AnimatorEndListener(this, 0));
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(this.fadeInterpolator);
        fadeOut.setDuration((long) this.fadeDuration);
        fadeOut.addUpdateListener(new AnimatorUpdateListener(this, 0));
        this.fadeOutAnimator = fadeOut;
        this.fadeOutAnimator.addListener(new AnimatorEndListener(this, 1));
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            // The work is posted to the edit text's message queue instead of running inside
            // tearDown. It is skipped when no edit text was ever attached.
            editText.post(new RunnableLambda(3, this));
        }
    }

    public final void animateToggle(final boolean isEndIconVisible) {
        // When the icon is already in the requested state, the animation is started and then ended
        // at once, which jumps straight to its final values.
        final boolean skipAnimation = inputLayout.isEndIconVisible() == isEndIconVisible;
        // Showing while the show set is already running does nothing. Hiding cancels the show set
        // before fading out.
        if (isEndIconVisible && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (skipAnimation) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (!isEndIconVisible) {
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            if (skipAnimation) {
                this.fadeOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        if (this.editText == null) {
            return false;
        }
        final boolean hasFocus = this.editText.hasFocus() || this.endIconView.hasFocus();
        boolean hasText = this.editText.getText().length() > 0;
        boolean hasSuffix = inputLayout.suffixText != null;
        // Example: a focused field with empty text and no suffix yields false. Typing one
        // character makes it true.
        return hasFocus && (hasText || hasSuffix);
    }
}
