/*
 * A mutable cell read through current() and swapped by compareAndSet; collect always throws.
 */
package unnamed;

/** Stand-in for kotlinx's MutableStateFlow as DataStore's in-memory cache uses it. */
public class StateCell {
    public Object value;

    public StateCell(Object initial) {
        this.value = initial;
    }

    public Object current() {
        return value;
    }

    public boolean compareAndSet(Object expected, Object update) {
        // Compares by reference, not equals, so an equal but distinct object fails the swap.
        if (value != expected) {
            return false;
        }
        value = update;
        return true;
    }

    public Object collect(WriteAction action) {
        throw new UnsupportedOperationException();
    }
}
