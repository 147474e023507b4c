package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/** What SharedCallbacks.collectResults hands its block: the records and the list to add transforms to. */
public final class T1StateFlowTransform {
    public final List records;
    public final List transforms;
    public final Continuation completion;

    public T1StateFlowTransform(List records, List transforms, Continuation completion) {
        this.records = records;
        this.transforms = transforms;
        this.completion = completion;
    }
}
