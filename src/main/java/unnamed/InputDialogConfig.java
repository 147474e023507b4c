package unnamed;

/**
 * What the text input dialog shows. mode 3 takes a number, 2 an invite code (6 characters, upper case), 1 a
 * unit name, 0 plain text. defaultsMask is the compiled call's record of Kotlin default arguments.
 */
public final class InputDialogConfig {
    public final String title;
    public final String message;
    public final String hint;
    public final int iconRes;
    public final String initialText;
    public final int mode;

    public InputDialogConfig(String title, String message, String hint, int iconRes, String initialText, int mode, int defaultsMask) {
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.iconRes = iconRes;
        this.initialText = initialText;
        this.mode = mode;
    }
}
