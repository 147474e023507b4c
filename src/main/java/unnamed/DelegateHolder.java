/*
 * Implements Delegating by holding a single Delegate that is fixed at construction.
 */
package unnamed;

public final class DelegateHolder implements Delegating
{
    public final Delegate delegate;
    
    public DelegateHolder(final Delegate delegate) {
        this.delegate = delegate;
    }
    
}
