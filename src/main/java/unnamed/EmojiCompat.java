package unnamed;

/** Stand-in for emoji2's EmojiCompat as EmojiInputConnection reads it. */
public class EmojiCompat {
    public static volatile EmojiCompat instance;
    public CompatHelper helper;

    public static EmojiCompat get() {
        return instance;
    }

    public int getLoadState() {
        return 0;
    }
}
