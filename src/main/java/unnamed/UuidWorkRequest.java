package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Adds no state, and id, spec and tags go to WorkRequest unchanged.
 */
public final class UuidWorkRequest extends WorkRequest {
   public UuidWorkRequest(UUID id, WorkSpec spec, LinkedHashSet tags) {
      super(id, spec, tags);
   }
}
