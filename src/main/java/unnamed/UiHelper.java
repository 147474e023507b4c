package unnamed;

/** Helper bag (R8-merged statics). Here only what the library copies use; app helpers are added beside. */
public abstract class UiHelper {
    /** Guava Preconditions.checkElementIndex. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
