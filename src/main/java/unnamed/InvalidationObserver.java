package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.InvalidationTracker;
import androidx.room.f;

import java.util.Set;

/**
 * The multi-instance invalidation client's observer: tables invalidated in this instance are broadcast to the
 * other instances through the bound service, while the client runs. It is a remote observer, so the tracker
 * takes it without syncing its triggers. The flag is the kind the client creates (false); no other kind is made.
 */
public final class InvalidationObserver extends InvalidationTracker.Observer {
    public final f client;
    public final boolean kind;

    public InvalidationObserver(f client, String[] tables, boolean kind) {
        super(tables);
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // The client's flag is true until it starts and again once it stops.
        if (client.e.get()) {
            return;
        }
        IMultiInstanceInvalidationService service = client.g;
        if (service == null) {
            return;
        }
        try {
            service.broadcastInvalidation(client.f, tables.toArray(new String[0]));
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot broadcast invalidation", e);
        }
    }

    @Override
    public boolean isRemote$room_runtime_release() {
        return true;
    }
}
