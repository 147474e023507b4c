/*
 * Parcelable wrapper around one intent, written as field 1 inside a single object header and
 * created through a shared ParcelCreators instance.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CloudMessage extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CloudMessage> CREATOR = new ParcelCreators(29);
   public final Intent intent;

   public CloudMessage(Intent intent) {
      super();
      this.intent = intent;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The returned header position is needed by finishObjectHeader to close the object after its
      // field.
      int header = Coroutines.beginObjectHeader(parcel, 20293);
      Coroutines.writeParcelable(parcel, 1, this.intent, flags);
      Coroutines.finishObjectHeader(parcel, header);
   }
}
