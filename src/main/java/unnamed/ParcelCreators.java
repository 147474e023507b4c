package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** gms' SafeParcelable creators, merged (kind); the library copies are never read back here. */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
