package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

/** androidx.work's WorkRequest under the name UuidRequest extends. */
public abstract class WorkRequestBase extends WorkRequest {
    public WorkRequestBase(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
