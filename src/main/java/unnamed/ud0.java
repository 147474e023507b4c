package unnamed;

/** Kotlin's NotImplementedError, thrown where an operation is not implemented. */
public final class ud0 extends UnsupportedOperationException {

    public ud0() {
        super("An operation is not implemented.");
    }
}
