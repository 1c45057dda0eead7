package unnamed;

import java.util.Iterator;
import java.util.concurrent.Future;

public final class CameraPresenceRunnable implements Runnable {
    public final byte action;
    public final CameraPresenceProvider provider;

    public CameraPresenceRunnable(CameraPresenceProvider provider, byte action) {
        this.action = action;
        this.provider = provider;
    }

    @Override
    public final void run() {
        int action = this.action;
        CameraPresenceProvider provider = this.provider;
        switch (action) {
            case 0:
                Iterator it = provider.cameraEntries.iterator();
                while (it.hasNext()) {
                    provider.update(((CameraEntry) it.next()).getCamera());
                }
                return;
            default:
                synchronized (provider.lock) {
                    Future future = provider.refreshFuture;
                    if (future != null) {
                        future.cancel(false);
                    }
                    ArrayConverter.log("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    provider.startRefresh(3, provider.cameraEntries);
                }
                return;
        }
    }
}
