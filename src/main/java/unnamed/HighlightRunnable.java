package unnamed;

import android.view.View;

/**
 * The pulse of a newly picked day: the coloured pulse view grows and fades out, then the card
 * itself takes the shift colour.
 */
public final class HighlightRunnable implements Runnable {
    public final ItemCalendarDayBinding binding;
    public final int color;
    public final int kind;

    public HighlightRunnable(ItemCalendarDayBinding binding, int color, int kind) {
        this.binding = binding;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View pulseView = binding.pulseView;
        pulseView.animate().scaleX(1.4f).scaleY(1.4f).alpha(0.0f).setDuration(300L).withEndAction(() -> {
            pulseView.setVisibility(View.INVISIBLE);
            pulseView.setScaleX(1.0f);
            pulseView.setScaleY(1.0f);
            pulseView.setAlpha(1.0f);
            binding.card.setCardBackgroundColor(color);
        }).start();
    }
}
