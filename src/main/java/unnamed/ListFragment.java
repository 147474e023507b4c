package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import cz.telrilia.AppDatabase;
import cz.telrilia.R;
import cz.telrilia.ShiftCalendarActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The VYJEZDY tab: today's shift (when show_shift_enabled), then the stored dispatches newest
 * first, kept current by the DAO's observed query. A tap on a dispatch replays it on the alert
 * screen, a long press asks to delete it.
 */
public final class ListFragment extends Fragment {

    public ListAdapter adapter;
    public final LazyValue database = new LazyValue(() -> AppDatabase.getInstance(requireContext()));
    private FragmentVyjezdyBinding binding;

    public ListFragment() {
        super(R.layout.fragment_vyjezdy);
    }

    public final FragmentVyjezdyBinding binding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentVyjezdyBinding.bind(view);
        adapter = new DispatchAdapter(new AlertActionFunction(this, 0), new AlertActionFunction(this, 1));
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(adapter);

        showShiftCard();

        // Every emission of the list goes to ReceiverSuspendLambda kind 8 (submitList, empty view).
        Flow flow = ((AppDatabase) database.getValue()).getDao().observeAll();
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                (scope, continuation) -> FlowKt.collectLatest(flow, new ReceiverSuspendLambda(this, null, 8), (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** The main screen hides and shows this tab without making its view again. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showShiftCard();
        }
    }

    /** Today's shift, as show_shift_enabled says now. */
    private void showShiftCard() {
        boolean showShift = CommonUtils.prefs(requireContext()).getBoolean("show_shift_enabled", true);
        binding.shiftCard.setVisibility(showShift ? View.VISIBLE : View.GONE);
        if (showShift) {
            ShiftInfo shift = ShiftCycle.getCurrentShift();
            binding.shiftText.setText("Dnes slouží směna " + shift.getName());
            binding.shiftIcon.setColorFilter(Color.parseColor(shift.getColorHex()));
            // The shift card is the one way into the shift calendar.
            binding.shiftCard.setOnClickListener(new ClickLambda(this, 3, ShiftCalendarActivity.class));
        }
    }
}
