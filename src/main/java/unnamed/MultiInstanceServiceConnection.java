package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.MultiInstanceInvalidationClient;

/**
 * Hands the bound invalidation service to the client on connect and clears it on disconnect.
 */
public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final MultiInstanceInvalidationClient client;

    public MultiInstanceServiceConnection(MultiInstanceInvalidationClient multiInstanceInvalidationClient) {
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int initMarker = ServiceConstants.INIT_MARKER;
        // queryLocalInterface gives back the service object itself only when the binder lives in
        // this process; otherwise a proxy wraps the raw binder.
        IInterface queryLocalInterface = service.queryLocalInterface(RemoteInvalidationService.DESCRIPTOR);
        RemoteInvalidationService remoteInvalidationService;
        if (queryLocalInterface != null && queryLocalInterface instanceof RemoteInvalidationService) {
            remoteInvalidationService = (RemoteInvalidationService) queryLocalInterface;
        } else {
            // Remote process: talk to the binder through a proxy
            RemoteInvalidationServiceProxy proxy = new RemoteInvalidationServiceProxy();
            remoteInvalidationService = proxy;
            proxy.remote = service;
        }
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        multiInstanceInvalidationClient.g = remoteInvalidationService;
        // A failed registration is only logged, so the service stays assigned to the client even
        // with no callback registered.
        try {
            multiInstanceInvalidationClient.f = remoteInvalidationService.registerCallback(multiInstanceInvalidationClient.j, multiInstanceInvalidationClient.a);
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clears the field set in onServiceConnected; a later connect sets it again.
        this.client.g = null;
    }
}
