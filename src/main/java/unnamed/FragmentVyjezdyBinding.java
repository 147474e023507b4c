/*
 * Looks up a card with its icon and text, a RecyclerView and a second TextView by id under a
 * LinearLayout root, once, when bind runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import cz.telrilia.R;

/** The views of ListFragment's layout (fragment_vyjezdy). */
public final class FragmentVyjezdyBinding {
    public final LinearLayout root;
    public final MaterialCardView shiftCard;
    public final ImageView shiftIcon;
    public final TextView shiftText;
    public final RecyclerView listView;
    public final TextView emptyView;

    private FragmentVyjezdyBinding(View root) {
        // root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        // findViewById returns null for an id it cannot find, and nothing here checks, so each of
        // these fields may hold null.
        this.shiftCard = root.findViewById(R.id.shiftCard);
        this.shiftIcon = root.findViewById(R.id.shiftIcon);
        this.shiftText = root.findViewById(R.id.shiftText);
        this.listView = root.findViewById(R.id.listView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static FragmentVyjezdyBinding bind(View root) {
        return new FragmentVyjezdyBinding(root);
    }
}
