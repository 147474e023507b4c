package unnamed;

import kotlin.coroutines.Continuation;

/** androidx.datastore PreferencesKt.edit's updateData lambda (transform on a copy). */
public final class EditBlock {
    public final Object transform;
    public final int kind;

    public EditBlock(Object transform, Continuation continuation, int kind) {
        this.transform = transform;
        this.kind = kind;
    }
}
