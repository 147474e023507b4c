/*
 * Sends table invalidation notices over a Binder as a one-way call, so onInvalidated does not wait
 * for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements MultiInstanceInvalidationCallback {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onInvalidated(String[] tables) throws RemoteException {
    var data = Parcel.obtain();
    try {
      data.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
      data.writeStringArray(tables);
      remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      // The parcel is recycled even if transact throws.
      data.recycle();
    }
  }
}
