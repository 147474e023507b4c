/*
 * Holds the shift calendar's views, each found once by ID in the private constructor, and inflate
 * is the only way to create one. The header field is itself a LayoutHeaderBinding built from the
 * header include. grid is a RecyclerView, so what it shows depends on the adapter that callers
 * attach to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import cz.telrilia.R;

/** The views of the shift calendar (layout activity_shift_calendar). */
public final class ActivityShiftCalendarBinding {
    public final CoordinatorLayout root;
    public final LayoutHeaderBinding header;
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    public final RecyclerView grid;
    public final TextView monthTitle;
    public final TextView dateView;
    public final TextView shiftLabel;
    public final TextView shiftName;
    public final TextView nextShiftText;
    public final MaterialCardView shiftCard;
    public final MaterialCardView overlayCard;

    /**
     * Every lookup searches root's subtree. An ID missing from the layout leaves that field null
     * rather than failing here; header is instead passed whatever the lookup returns.
     */
    private ActivityShiftCalendarBinding(CoordinatorLayout root) {
        this.root = root;
        this.header = LayoutHeaderBinding.bind(root.findViewById(R.id.header));
        this.nextButton = root.findViewById(R.id.nextButton);
        this.prevButton = root.findViewById(R.id.prevButton);
        this.grid = root.findViewById(R.id.grid);
        this.monthTitle = root.findViewById(R.id.monthTitle);
        this.dateView = root.findViewById(R.id.dateView);
        this.shiftLabel = root.findViewById(R.id.shiftLabel);
        this.shiftName = root.findViewById(R.id.shiftName);
        this.nextShiftText = root.findViewById(R.id.nextShiftText);
        this.shiftCard = root.findViewById(R.id.shiftCard);
        this.overlayCard = root.findViewById(R.id.overlayCard);
    }

    /**
     * Inflated with no parent and not attached, so the caller attaches root. The layout's root
     * must be a CoordinatorLayout, otherwise the cast throws ClassCastException.
     */
    public static ActivityShiftCalendarBinding inflate(LayoutInflater inflater) {
        return new ActivityShiftCalendarBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_shift_calendar, null, false));
    }
}
