package unnamed;

import android.view.View;

/** Finds a view of a binding's layout, see {@link Coroutines#findChildViewById}. */
public final class ViewFinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return Coroutines.findChildViewById(rootView, id);
    }
}
