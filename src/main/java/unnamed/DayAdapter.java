/*
 * Binds CalendarDay items to day cards in a list adapter, with null-date items shown as blank,
 * non-clickable placeholders. Each dated cell is tinted with the colour ShiftCycle returns for
 * that date. Unselected cells get an indicator at 28% alpha. The selected cell gets a filled card,
 * or a one-time pulse and scale animation when it equals pendingHighlightDate. Today gets accent
 * text and a border. A click passes the cell's date to ClickLambda. Selection changes rebind only
 * the affected rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.card.MaterialCardView;

import cz.telrilia.R;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DayAdapter extends ListAdapter<CalendarDay, ViewHolder> {

    public LocalDate pendingHighlightDate; // cleared once its highlight has been shown
    public LocalDate selectedDate;
    public final MultiFunction dateClickListener;

    public DayAdapter(LocalDate initialDate, MultiFunction dateClickListener) {
        super(DayDiffCallback.INSTANCE);
        this.selectedDate = initialDate;
        this.dateClickListener = dateClickListener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
        MaterialCardView card = (MaterialCardView) view;
        // missingId is advanced before each lookup, so when a lookup fails it names the view that
        // was absent in the error message.
        int missingId = R.id.dayText;
        TextView dayText = (TextView) Coroutines.findChildViewById(view, R.id.dayText);
        if (dayText != null) {
            missingId = R.id.pulseView;
            View pulseView = Coroutines.findChildViewById(view, R.id.pulseView);
            if (pulseView != null) {
                missingId = R.id.indicatorView;
                View indicatorView = Coroutines.findChildViewById(view, R.id.indicatorView);
                if (indicatorView != null) {
                    ItemCalendarDayBinding binding = new ItemCalendarDayBinding(card, card, dayText, pulseView, indicatorView);
                    return new DayViewHolder(binding);
                }
            }
        }
        TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        CalendarDay calendarDay = getItem(position);
        View itemView = viewHolder.itemView;
        Context context = itemView.getContext();
        ItemCalendarDayBinding binding = viewHolder.binding;
        LocalDate date = calendarDay.date;
        TextView dayNumberText = binding.dayText;
        View rangeIndicatorView = binding.indicatorView;
        MaterialCardView dayBackgroundCard = binding.card;
        // Holders are recycled, so the background, scale and pulse left by an earlier binding are
        // reset before every bind.
        dayNumberText.setBackground(null);
        dayNumberText.setScaleX(1.0f);
        dayNumberText.setScaleY(1.0f);
        View pulseView = binding.pulseView;
        pulseView.setVisibility(View.INVISIBLE);
        // A placeholder returns before a click listener is set.
        if (date == null) {
            dayNumberText.setText("");
            rangeIndicatorView.setVisibility(View.GONE);
            dayBackgroundCard.setCardBackgroundColor(Color.TRANSPARENT);
            dayBackgroundCard.setStrokeWidth(0);
            dayBackgroundCard.setClickable(false);
            return;
        }
        boolean isSelected = date.equals(selectedDate);
        // Primary text falls back to black when the theme attribute cannot be resolved.
        int primaryTextColor = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary, Color.BLACK);
        int todayBorderColor = context.getColor(R.color.hasapp_accent);
        // Color.parseColor throws IllegalArgumentException if the shift's colour string is
        // malformed.
        int shiftColor = Color.parseColor(ShiftCycle.getShiftFor(date).getColorHex());
        dayNumberText.setText(String.valueOf(date.getDayOfMonth()));
        dayBackgroundCard.setClickable(true);
        rangeIndicatorView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        if (isSelected) {
            // The pulse replaces the filled card only once. Clearing pendingHighlightDate means a
            // later rebind of the same date shows the plain filled background.
            if (date.equals(pendingHighlightDate)) {
                dayBackgroundCard.setCardBackgroundColor(Color.TRANSPARENT);
                pulseView.setBackgroundColor(shiftColor);
                pulseView.setVisibility(View.VISIBLE);
                pulseView.post(new HighlightRunnable(binding, shiftColor, 0));
                dayNumberText.animate().scaleX(1.15f).scaleY(1.15f).setDuration(100L).withEndAction(new RunnableLambda(1, binding)).start();
                pendingHighlightDate = null;
            } else {
                dayBackgroundCard.setCardBackgroundColor(shiftColor);
            }
            dayNumberText.setTextColor(Color.WHITE);
            dayNumberText.setTypeface(null, Typeface.BOLD);
            dayBackgroundCard.setStrokeWidth(0);
        } else {
            dayBackgroundCard.setCardBackgroundColor(Color.TRANSPARENT);
            rangeIndicatorView.setBackgroundColor(shiftColor);
            rangeIndicatorView.setAlpha(0.28f);
            dayBackgroundCard.setStrokeWidth(0);
            if (calendarDay.isToday) {
                dayNumberText.setTextColor(todayBorderColor);
                dayNumberText.setTypeface(null, Typeface.BOLD);
                dayBackgroundCard.setStrokeColor(todayBorderColor);
                // Example: a density of 2.0 gives a 5-pixel border for today.
                dayBackgroundCard.setStrokeWidth((int) (context.getResources().getDisplayMetrics().density * 2.5f));
            } else {
                dayNumberText.setTextColor(primaryTextColor);
                dayNumberText.setTypeface(null, Typeface.NORMAL);
            }
        }
        itemView.setOnClickListener(new ClickLambda(this, 1, date));
    }

    // Moves the selection and re-binds the rows of the previous and the new date.
    public final void setSelectedDate(LocalDate date) {
        LocalDate previous = selectedDate;
        selectedDate = date;
        int rowCount = getItemCount();
        for (int i = 0; i < rowCount; i++) {
            LocalDate rowDate = getCurrentList().get(i).date;
            // areEqual treats two nulls as equal, so while either date is null, every placeholder
            // row is rebound as well. A row matching both dates is notified once.
            if (Intrinsics.areEqual(rowDate, previous) || Intrinsics.areEqual(rowDate, date)) {
                notifyItemChanged(i);
            }
        }
    }
}
