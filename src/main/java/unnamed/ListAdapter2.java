package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ListAdapter: a list shown by diffing each new list against the last. */
public abstract class ListAdapter2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected ListAdapter2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
