package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(11);
    public boolean isOverflowOpen;
    public int expandedMenuItemId;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Fields are written as expandedMenuItemId, then isOverflowOpen (as 1 or 0). The parcel constructor must
        // read them in this same order.
        parcel.writeInt(this.expandedMenuItemId);
        parcel.writeInt(this.isOverflowOpen ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.expandedMenuItemId = parcel.readInt();
        // Any non-zero value is read back as true.
        this.isOverflowOpen = parcel.readInt() != 0;
    }
}
