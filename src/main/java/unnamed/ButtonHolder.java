package unnamed;

import com.google.android.material.button.MaterialButton;

/** The button a running unit request disabled; it is enabled again when the request ends. */
public final class ButtonHolder {

    public final MaterialButton button;

    public ButtonHolder(MaterialButton button) {
        this.button = button;
    }
}
