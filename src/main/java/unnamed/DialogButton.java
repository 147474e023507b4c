package unnamed;

/** A dialog button that closes the dialog. */
public final class DialogButton {
    public final String text;

    public DialogButton(String text) {
        this.text = text;
    }
}
