package unnamed;

import android.text.SpannableStringBuilder;

/** Stand-in for emoji2's SpannableBuilder. */
public class WatcherSpannable extends SpannableStringBuilder {
    public WatcherSpannable(Class watcherClass, CharSequence text) {
        super(text);
    }
}
