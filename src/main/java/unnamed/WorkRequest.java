package unnamed;

import java.util.Set;
import java.util.UUID;

/** Stand-in for androidx.work's WorkRequest as UuidWorkRequest extends it. */
public abstract class WorkRequest {
    public WorkRequest(UUID id, WorkSpec workSpec, Set tags) {
    }
}
