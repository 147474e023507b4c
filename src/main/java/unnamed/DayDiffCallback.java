/*
 * Tells RecyclerView's DiffUtil which calendar day cells to keep in place and which to rebind.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/** The same cell when the date matches; unchanged when everything matches. */
public final class DayDiffCallback extends DiffUtil.ItemCallback<CalendarDay> {
    /**
     * A single shared instance; the callback has no fields, so one copy serves every list.
     */
    public static final DayDiffCallback INSTANCE = new DayDiffCallback();

    @Override
    public final boolean areItemsTheSame(CalendarDay oldItem, CalendarDay newItem) {
        return Objects.equals(oldItem.date, newItem.date);
    }

    @Override
    public final boolean areContentsTheSame(CalendarDay oldItem, CalendarDay newItem) {
        return oldItem.equals(newItem);
    }
}
