/*
 * Links a Room invalidation client to the multi-instance invalidation service. On connect it
 * stores the service interface in the client's g field and registers a callback; on disconnect it
 * sets g back to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.f;

public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final f client;

    public MultiInstanceServiceConnection(f multiInstanceInvalidationClient) {
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // queryLocalInterface returns a non-null interface only when the binder lives in this
        // process, which lets the code use that object directly.
        IInterface queryLocalInterface = service.queryLocalInterface(IMultiInstanceInvalidationService.DESCRIPTOR);
        IMultiInstanceInvalidationService remoteInvalidationService;
        if (queryLocalInterface != null && queryLocalInterface instanceof IMultiInstanceInvalidationService) {
            remoteInvalidationService = (IMultiInstanceInvalidationService) queryLocalInterface;
        } else {
            // Remote process: talk to the binder through a proxy
            remoteInvalidationService = IMultiInstanceInvalidationService.Stub.asInterface(service);
        }
        f multiInstanceInvalidationClient = this.client;
        multiInstanceInvalidationClient.g = remoteInvalidationService;
        try {
            // registerCallback receives the client's j and a, and its return value is stored in f.
            // If the remote call fails, the failure is only logged: g stays set and f keeps its
            // previous value.
            multiInstanceInvalidationClient.f = remoteInvalidationService.registerCallback(multiInstanceInvalidationClient.j, multiInstanceInvalidationClient.a);
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.g = null;
    }
}
