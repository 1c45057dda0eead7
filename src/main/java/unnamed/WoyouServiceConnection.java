/*
 * Receives the printer service's binder, stores its interface in the shared reference and releases
 * the waiting latch. A disconnect clears the reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import woyou.aidlservice.jiuiv5.IWoyouService;

public final class WoyouServiceConnection implements ServiceConnection {
    public final AtomicReference<IWoyouService> service;
    public final CountDownLatch connected;

    public WoyouServiceConnection(AtomicReference<IWoyouService> service, CountDownLatch connected) {
        this.service = service;
        this.connected = connected;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service.set(IWoyouService.Stub.asInterface(binder));
        // Runs after the set, so a thread woken by the latch finds the interface. The latch is
        // never re-armed, so a reconnect only refills the reference.
        this.connected.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service.set(null);
    }
}
