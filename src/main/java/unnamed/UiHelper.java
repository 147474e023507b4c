package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.functions.Function0;

/** Screen helpers: permission switches and the coroutine scope of a screen. */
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

    /** The scope whose coroutines end when the owner is destroyed (AndroidX's lifecycleScope). */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Guava Preconditions.checkElementIndex. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
