package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MethodInvocation extends AbstractSafeParcelable {
   public static final Parcelable.Creator<MethodInvocation> CREATOR = new ParcelCreators(25);
   public final long endTimeMillis;
   public final int connectionResultStatusCode;
   public final int methodKey;
   public final int resultStatusCode;
   public final String callingEntryPoint;
   public final int serviceId;
   public final long startTimeMillis;
   public final int latencyMillis;
   public final String callingModuleId;

   public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
      super();
      this.methodKey = methodKey;
      this.resultStatusCode = resultStatusCode;
      this.connectionResultStatusCode = connectionResultStatusCode;
      this.startTimeMillis = startTimeMillis;
      this.endTimeMillis = endTimeMillis;
      this.callingModuleId = callingModuleId;
      this.callingEntryPoint = callingEntryPoint;
      this.serviceId = serviceId;
      this.latencyMillis = latencyMillis;
   }

   @Override
   public void writeToParcel(Parcel parcel, int parcelFlags) {
      // beginObjectHeader returns a value that must be passed back to finishObjectHeader after the
      // last field.
      int header = Coroutines.beginObjectHeader(parcel, 20293);
      // Each primitive is preceded by a header giving its field number and its byte size, 4 for
      // int and 8 for long. Field numbers run 1 to 9 in constructor order.
      Coroutines.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.methodKey);
      Coroutines.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.resultStatusCode);
      Coroutines.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.connectionResultStatusCode);
      Coroutines.writeHeader(parcel, 4, 8);
      parcel.writeLong(this.startTimeMillis);
      Coroutines.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.endTimeMillis);
      // The string helper writes its own header, so no size is given here.
      Coroutines.writeString(parcel, 6, this.callingModuleId);
      Coroutines.writeString(parcel, 7, this.callingEntryPoint);
      Coroutines.writeHeader(parcel, 8, 4);
      parcel.writeInt(this.serviceId);
      Coroutines.writeHeader(parcel, 9, 4);
      parcel.writeInt(this.latencyMillis);
      Coroutines.finishObjectHeader(parcel, header);
   }
}
