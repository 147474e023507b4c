package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A day cell of the shift calendar. */
public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final AnimatedView binding;

    public DayViewHolder(AnimatedView binding) {
        super(binding.root);
        this.binding = binding;
    }
}
