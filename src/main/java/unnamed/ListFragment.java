package unnamed;

import androidx.fragment.app.Fragment;

import cz.telrilia.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The dispatch list tab. Smallest version written on the unit branch: only the members that
 * TaskContinuation kind 22 (delete) and FirestoreAlertSuspend kind 8 (submit list) read; the
 * screen itself is the db branch's.
 */
public class ListFragment extends Fragment {

    public final Lazy database = LazyKt.lazy(() -> AppDatabase.getInstance(requireContext()));

    public ListAdapter2 adapter;

    private DispatchListBinding binding;

    public DispatchListBinding binding() {
        return binding;
    }
}
