/*
 * Holds one AtomicReference that starts out null, so a single value can be set and read
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference ref = new AtomicReference(null);
}
