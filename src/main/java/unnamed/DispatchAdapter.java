/*
 * Shows EmergencyDispatch items as cards, using ListAdapter's diffing to update only the changed
 * cards. Two callbacks passed in at construction receive the tapped dispatch. Each bind builds the
 * card's headline and place line from the dispatch fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cz.telrilia.R;

import kotlin.jvm.functions.Function1;

/**
 * The stored dispatches of ListFragment, one card each with its type, place and time. A tap hands
 * the dispatch to onOpen, a long press to onDelete.
 */
public final class DispatchAdapter extends ListAdapter<EmergencyDispatch, DispatchAdapter.Holder> {

    private final Function1 onOpen;
    private final Function1 onDelete;

    public DispatchAdapter(Function1 onOpen, Function1 onDelete) {
        // Cards keep their identity by dispatch id. They are rebound only when equals reports a
        // field change.
        super(new DiffUtil.ItemCallback<EmergencyDispatch>() {
            @Override
            public boolean areItemsTheSame(EmergencyDispatch oldItem, EmergencyDispatch newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(EmergencyDispatch oldItem, EmergencyDispatch newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onOpen = onOpen;
        this.onDelete = onDelete;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the card itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vyjezd, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EmergencyDispatch dispatch = getItem(position);
        // A dispatch the parser found no type in (a call, an unrecognised SMS) shows its text.
        String type = dispatch.getTyp().isEmpty() ? dispatch.getText() : dispatch.getTyp();
        // A subtype is joined with a dash. For example, type "POŽÁR" with subtype "RODINNÝ DŮM"
        // shows "POŽÁR – RODINNÝ DŮM".
        if (!dispatch.getPodtyp().isEmpty()) {
            type = type + " – " + dispatch.getPodtyp();
        }
        // The place line follows the same rule. It shows the municipality, with its district
        // joined by a dash when one is set.
        String place = dispatch.getObec();
        if (!dispatch.getCastObce().isEmpty()) {
            place = place + " – " + dispatch.getCastObce();
        }
        holder.type.setText(type);
        holder.place.setText(place);
        holder.time.setText(dispatch.getCas());
        // Listeners are set on every bind, so a recycled holder reports the dispatch it shows now,
        // not an earlier one.
        holder.itemView.setOnClickListener(v -> onOpen.invoke(dispatch));
        holder.itemView.setOnLongClickListener(v -> {
            onDelete.invoke(dispatch);
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    /**
     * Looks up the three text views once per created card, so binds don't search the view tree
     * again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView place;
        final TextView time;

        Holder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.itemType);
            place = itemView.findViewById(R.id.itemPlace);
            time = itemView.findViewById(R.id.itemTime);
        }
    }
}
