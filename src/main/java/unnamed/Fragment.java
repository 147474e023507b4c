package unnamed;

/** A screen part with its own layout: AndroidX's Fragment. */
public class Fragment extends androidx.fragment.app.Fragment {

    public Fragment() {
        super();
    }

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
