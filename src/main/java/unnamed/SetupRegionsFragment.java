/*
 * Lists one check box per region key, checked when that region is in the stored "active_kraje"
 * set. Any box click rebuilds the chosen set from every box in the container and stores it through
 * one edit, so each click saves the whole current selection rather than the single change.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.LinkedHashSet;
import java.util.Set;

import cz.telrilia.R;

/**
 * Setup page of the regions: one check box per region of the dispatch numbers table. The chosen
 * regions are stored for SMS and for calls alike.
 */
public final class SetupRegionsFragment extends Fragment {

    public final ViewBindingDelegate binding = new ViewBindingDelegate(this, view -> FragmentSetupRegionsBinding.bind((View) view));

    public SetupRegionsFragment() {
        super(R.layout.fragment_setup_regions);
    }

    public final AppPrefs getPrefs() {
        return CommonUtils.prefs(requireContext());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout container = ((FragmentSetupRegionsBinding) binding.getValue(this)).regionsContainer;
        Set<String> active = AppPrefs.getStringSet(getPrefs(), "active_kraje");
        // Clearing first keeps the boxes from doubling when the view is created again.
        container.removeAllViews();
        for (String region : RegionCodes.regionCodes.keySet()) {
            MaterialCheckBox box = new MaterialCheckBox(requireContext());
            box.setText(region);
            box.setChecked(active.contains(region));
            box.setOnClickListener(new ModeClickListener(this, 0));
            container.addView(box);
        }
    }

    /** Stores the checked regions. */
    public final void handleClick() {
        LinearLayout container = ((FragmentSetupRegionsBinding) binding.getValue(this)).regionsContainer;
        // LinkedHashSet keeps the chosen regions in the boxes' on-screen order.
        Set<String> chosen = new LinkedHashSet<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // The cast holds because onViewCreated puts only check boxes into this container.
            MaterialCheckBox box = (MaterialCheckBox) container.getChildAt(i);
            if (box.isChecked()) {
                // The label is the region key itself, as set in onViewCreated.
                chosen.add(box.getText().toString());
            }
        }
        getPrefs().edit(new MultiFunction(6, chosen));
    }
}
