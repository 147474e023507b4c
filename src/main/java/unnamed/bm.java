package unnamed;

import androidx.work.Data;

/** WorkManager's Data, as the work-spec rows in TaskDispatcher hold it. */
public final class bm {

    public static final bm DEFAULT = new bm(Data.EMPTY);

    public final Data data;

    public bm(Data data) {
        this.data = data;
    }
}
