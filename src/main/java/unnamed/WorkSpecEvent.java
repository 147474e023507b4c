package unnamed;

import androidx.work.Data;

/** androidx.work WorkerWrapper's lambda that stores a work's output (stand-in: only its arguments). */
public final class WorkSpecEvent {
    public final Data output;
    public final int kind;
    public final String id;

    public WorkSpecEvent(Data output, int kind, String id) {
        this.output = output;
        this.kind = kind;
        this.id = id;
    }
}
