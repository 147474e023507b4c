package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cz.telrilia.R;

/**
 * Setup page about the ways dispatches arrive. Showing it turns the unit's e-mail dispatches on at
 * once; SMS and calls are turned on later in their settings, where their permissions are asked.
 */
public final class SetupChannelsFragment extends Fragment {

    public SetupChannelsFragment() {
        super(R.layout.fragment_setup_channels);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.prefs(requireContext()).edit(new Function1Lambda(11));
    }
}
