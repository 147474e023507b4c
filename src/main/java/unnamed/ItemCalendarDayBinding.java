/*
 * Holds the views of one calendar day cell, each assigned once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** The views of one day cell (layout item_calendar_day). */
public final class ItemCalendarDayBinding {
    public final MaterialCardView root;
    /**
     * HighlightRunnable sets the shift colour on card, which is separate from root.
     */
    public final MaterialCardView card;
    public final TextView dayText;
    /**
     * HighlightRunnable grows and fades pulseView, then hides and resets it.
     */
    public final View pulseView;
    public final View indicatorView;

    public ItemCalendarDayBinding(MaterialCardView root, MaterialCardView card, TextView dayText, View pulseView, View indicatorView) {
        this.root = root;
        this.card = card;
        this.dayText = dayText;
        this.pulseView = pulseView;
        this.indicatorView = indicatorView;
    }
}
