package unnamed;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.functions.Function0;

/** Screen helpers: permission switches. */
public abstract class UiHelper {

    /**
     * Shows whether a permission is granted. The switch does not store anything: a tap runs the
     * action that asks for the permission, and the real state is shown again on the next refresh.
     */
    public static void bindPermissionSwitch(MaterialSwitch view, boolean granted, Function0 action) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(granted);
        view.setOnClickListener(clicked -> {
            view.setChecked(granted);
            action.invoke();
        });
    }

    /** Guava Preconditions.checkElementIndex. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
