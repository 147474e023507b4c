/*
 * A SpannableStringBuilder started from the given text; only the text reaches the superclass.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/** Stand-in for emoji2's SpannableBuilder. */
public class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(Class watcherClass, CharSequence text) {
        super(text);
    }
}
