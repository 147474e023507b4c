package unnamed;

/** A screen part with its own layout: AndroidX's Fragment. */
public class ky extends androidx.fragment.app.Fragment {

    public ky() {
        super();
    }

    public ky(int contentLayoutId) {
        super(contentLayoutId);
    }
}
