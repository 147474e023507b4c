package unnamed;

import android.view.View;

/** Looks up a view that a binding needs; a layout without it fails at once, naming the id. */
public final class BindingViews {

    public static <T extends View> T require(View root, int id) {
        T view = Coroutines.findChildViewById(root, id);
        if (view == null) {
            TaggedDispatcher.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
