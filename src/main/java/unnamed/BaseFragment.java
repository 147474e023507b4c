package unnamed;

/** A screen part with its own layout: AndroidX's Fragment. */
public class BaseFragment extends androidx.fragment.app.Fragment {

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
