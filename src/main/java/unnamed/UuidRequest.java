/*
 * Concrete WorkRequest that passes an id, a work spec and a tag set straight to the base
 * constructor.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

public final class UuidRequest extends WorkRequest
{
    public UuidRequest(UUID id, WorkSpec workSpec, LinkedHashSet<String> tags)
    {
        super(id, workSpec, tags);
    }
}
