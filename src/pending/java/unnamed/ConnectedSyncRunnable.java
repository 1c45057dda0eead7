/*
 * Runs one upload attempt for a request: a guarded step on the event store comes first, then the
 * upload runs directly if the device reports a connected active network, otherwise a different
 * guarded step runs with the uploader, request and retry count. A SynchronizationException
 * reschedules the job with the retry count raised by one, and onComplete runs on every exit.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class ConnectedSyncRunnable implements Runnable {
    public final EventUploader uploader;
    public final UploadContext request;
    public final int retryCount;
    public final Runnable onComplete;

    public ConnectedSyncRunnable(EventUploader uploader, UploadContext request, int retryCount, Runnable onComplete) {
        this.uploader = uploader;
        this.request = request;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        final EventUploader uploader = this.uploader;
        final TransactionInterceptor wrappedEventStore = (TransactionInterceptor) uploader.guard;
        UploadContext request = this.request;
        int retryCount = this.retryCount;
        Runnable onComplete = this.onComplete;
        try {
            TransactionInterceptor eventStore = (TransactionInterceptor) uploader.eventStore;
            wrappedEventStore.runGuarded(new TaggedDelegate((byte) 25, eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.context).getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A null active network counts as offline; after a direct upload the method returns,
            // and the finally block still runs.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(request, retryCount);
                return;
            }
            wrappedEventStore.runGuarded(new Asn1Source(uploader, request, retryCount, (byte) 14));
        } catch (SynchronizationException e) {
            ((SchedulerHelper) uploader.scheduler).scheduleJob(request, retryCount + 1, false);
        } finally {
            // Also runs when an unexpected exception propagates.
            onComplete.run();
        }
    }
}
