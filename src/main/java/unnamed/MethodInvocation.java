/*
 * Parcelable record of one method call: id, kind, flags, start and end times, calling module and
 * entry point, service id and latency. The constructor stores each value as given, with no checks
 * on times or latency. writeToParcel writes all nine fields in order, each under its own field
 * number, inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MethodInvocation extends AbstractSafeParcelable {
   public static final Parcelable.Creator<MethodInvocation> CREATOR = new ParcelCreators(25);
   public final long endTime;
   public final int flags;
   public final int id;
   public final int kind;
   public final String callingEntryPoint;
   public final int serviceId;
   public final long startTime;
   public final int latencyMillis;
   public final String callingModuleId;

   public MethodInvocation(int id, int kind, int flags, long startTime, long endTime, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
      super();
      this.id = id;
      this.kind = kind;
      this.flags = flags;
      this.startTime = startTime;
      this.endTime = endTime;
      this.callingModuleId = callingModuleId;
      this.callingEntryPoint = callingEntryPoint;
      this.serviceId = serviceId;
      this.latencyMillis = latencyMillis;
   }

   @Override
   public void writeToParcel(Parcel parcel, int parcelFlags) {
      int header = Coroutines.beginObjectHeader(parcel, 20293);
      // Each fixed-width value is preceded by a header giving its field number and byte size: 4
      // for ints, 8 for longs.
      Coroutines.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.id);
      Coroutines.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.kind);
      Coroutines.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.flags);
      Coroutines.writeHeader(parcel, 4, 8);
      parcel.writeLong(this.startTime);
      Coroutines.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.endTime);
      // String fields go through writeString instead of a fixed-size header, since their length
      // varies.
      Coroutines.writeString(parcel, 6, this.callingModuleId);
      Coroutines.writeString(parcel, 7, this.callingEntryPoint);
      Coroutines.writeHeader(parcel, 8, 4);
      parcel.writeInt(this.serviceId);
      Coroutines.writeHeader(parcel, 9, 4);
      parcel.writeInt(this.latencyMillis);
      // Closing the outer header after the last field makes it cover all nine fields.
      Coroutines.finishObjectHeader(parcel, header);
   }
}
