/*
 * Parcelable base reporting zero content flags, meaning no file descriptors; subclasses supply
 * writeToParcel.
 */
package unnamed;

import android.os.Parcelable;

/** Stand-in for gms' AbstractSafeParcelable. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
