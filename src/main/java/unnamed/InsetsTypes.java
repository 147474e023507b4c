package unnamed;

/** androidx.core's WindowInsetsCompat$TypeImpl.indexOf: the slot of a single type bit. */
public abstract class InsetsTypes {
    public static int indexOf(int type) {
        return Integer.numberOfTrailingZeros(type);
    }
}
