/*
 * IInterface whose asBinder returns the public binder field, which is null until assigned.
 */
package unnamed;


import android.os.IInterface;
import android.os.IBinder;

public final class ServiceBinderStub implements IInterface {

   public IBinder binder;

   @Override
   public final IBinder asBinder() {
      return binder;
   }
}
