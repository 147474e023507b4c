package unnamed;

/** A text shown in a dialog below its message; kind 0 is plain text. */
public final class DialogMessage {
    public final int kind;
    public final String text;

    public DialogMessage(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
