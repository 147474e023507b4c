/*
 * Parcelable pair of a label and an optional list of strings, written inside one object header:
 * the list as field 1, then the label as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableStringList extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelCreators(23);
   public final List<String> items;
   public final String label;

   public ParcelableStringList(String label, ArrayList items) {
      super();
      this.items = items;
      this.label = label;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int header = Coroutines.beginObjectHeader(parcel, 20293);
      List<String> items = this.items;
      // A null list writes nothing for field 1, while an empty list still writes a header and a
      // count of zero.
      if(items != null) {
         int listHeader = Coroutines.beginObjectHeader(parcel, 1);
         parcel.writeStringList(items);
         Coroutines.finishObjectHeader(parcel, listHeader);
      }

      Coroutines.writeString(parcel, 2, this.label);
      Coroutines.finishObjectHeader(parcel, header);
   }
}
