/*
 * Builds Editables for the emoji text code: once spannableClass is set, new Editables are
 * SpannableBuilder instances of that class.
 */
package unnamed;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {

    public static volatile EmojiEditableFactory instance;
    public static Class spannableClass;
    public static final Object LOCK = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // The static field is read once into a local, so the null check and the construction both
        // see the same class.
        Class cls = spannableClass;
        // Without spannableClass this falls back to the platform's default Editable.
        return cls != null ? new SpannableBuilder(cls, charSequence) : super.newEditable(charSequence);
    }
}
