package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

/**
 * End-icon delegate whose icon is shown only while the field or the icon has focus and there is
 * text or a suffix.
 */
public final class PasswordToggleDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final TimeInterpolator showInterpolator;
    public final TimeInterpolator hideInterpolator;
    public final int showDuration;
    public final int hideDuration;
    public final FocusListener focusListener;
    public final ClickListener clickListener;
    public EditText editText;

    public PasswordToggleDelegate(TextInputLayout2 textInputLayout) {
        super(textInputLayout);
        this.clickListener = new ClickListener(0, this);
        this.focusListener = new FocusListener(this, 0);
        // Both durations come from the same theme attribute but have different defaults, 100 and
        // 150 ms.
        this.showDuration = ResourceUtils.resolveInteger(textInputLayout.getContext(), 2130903982, 100);
        this.hideDuration = ResourceUtils.resolveInteger(textInputLayout.getContext(), 2130903982, 150);
        this.showInterpolator = BitFlags.resolveInterpolator(textInputLayout.getContext(), 2130903991, AnimationUtils.FADE_INTERPOLATOR);
        this.hideInterpolator = BitFlags.resolveInterpolator(textInputLayout.getContext(), 2130903989, AnimationUtils.SCALE_INTERPOLATOR);
    }

    @Override
    public final void refreshIcon() {
        // When a suffix is set, onSuffixVisibilityChanged drives the toggle instead.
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
        // Sets the starting icon visibility without animating.
        this.endLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean z) {
        if (inputLayout.suffixText == null) {
            return;
        }
        animateToggle(z);
    }

    /**
     * Builds the animators used by animateToggle, so it must run first. The 0.8→1 and 0→1
     * animators play together to show the icon; a separate 1→0 animator hides it.
     */
    @Override
    public final void setUp() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.hideInterpolator);
        ofFloat.setDuration((long) this.hideDuration);
        ofFloat.addUpdateListener(new AnimatorUpdateListener(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(this.showInterpolator);
        ofFloat2.setDuration((long) this.showDuration);
        ofFloat2.addUpdateListener(new AnimatorUpdateListener(this, 0));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
        this.animatorSet.addListener(new AnimatorEndListener(this, 0));
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(this.showInterpolator);
        ofFloat3.setDuration((long) this.showDuration);
        ofFloat3.addUpdateListener(new AnimatorUpdateListener(this, 0));
        this.fadeOutAnimator = ofFloat3;
        this.fadeOutAnimator.addListener(new AnimatorEndListener(this, 1));
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            // The teardown task is posted to the edit text's queue rather than run immediately.
            editText.post(new TaskRunnable(3, this));
        }
    }

    /**
     * If the layout's icon visibility already matches the target, the animation is started and
     * jumped straight to its end, so only its final state applies.
     */
    public final void animateToggle(final boolean isEndIconVisible) {
        final boolean isChecked = inputLayout.isEndIconVisible() == isEndIconVisible;
        // Showing is skipped while the show set is already running, which prevents a restart
        // mid-animation.
        if (isEndIconVisible && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (isChecked) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (!isEndIconVisible) {
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            if (isChecked) {
                this.fadeOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // With no edit text attached, the icon is never shown.
        if (this.editText == null) {
            return false;
        }
        final boolean hasFocus = this.editText.hasFocus() || this.endIconView.hasFocus();
        boolean hasText = this.editText.getText().length() > 0;
        boolean hasSuffix = inputLayout.suffixText != null;
        return hasFocus && (hasText || hasSuffix);
    }
}
