package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(11);
    public boolean expanded;
    public int selectedPosition;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Fields are written as position, then expanded (as 1 or 0). The parcel constructor must
        // read them in this same order.
        parcel.writeInt(this.selectedPosition);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedPosition = parcel.readInt();
        // Any non-zero value is read back as true.
        this.expanded = parcel.readInt() != 0;
    }
}
