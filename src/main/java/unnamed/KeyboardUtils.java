package unnamed;

import android.widget.EditText;

/** emoji2's request to show the soft keyboard for an edit text (stand-in: no effect). */
public abstract class KeyboardUtils {
    public static void showKeyboard(EditText editText, int flags) {
    }
}
