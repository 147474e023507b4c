package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A day cell of the shift calendar. */
public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final ItemCalendarDayBinding binding;

    public DayViewHolder(ItemCalendarDayBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
