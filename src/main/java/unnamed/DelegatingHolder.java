/*
 * A ContentHolder that only keeps the Delegate passed to its constructor.
 */
package unnamed;

public final class DelegatingHolder implements ContentHolder {
    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
