package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionDetector
implements Closeable,
LifecycleComponent {
    public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final BarcodeDetectorImpl nativeDetector;
    public final CancellationTokenSource cancellationSource;
    public final Executor executor;

    public MobileVisionDetector(BarcodeDetectorImpl nativeDetector, Executor executor) {
        this.nativeDetector = nativeDetector;
        this.cancellationSource = new CancellationTokenSource();
        this.executor = executor;
        nativeDetector.activeDetectors.incrementAndGet();
        nativeDetector.submit(executor, TaskQueue.LOAD_TASK, this.cancellationSource.getToken())
                .addOnFailureListener(SharedListeners.FAILURE_LISTENER);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @KeepForSdk
    public synchronized void close() {
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.cancellationSource.cancel();
        BarcodeDetectorImpl barcodeDetectorImpl = this.nativeDetector;
        Executor executor = this.executor;
        Preconditions.checkState(barcodeDetectorImpl.activeDetectors.get() > 0);
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<Void>();
        TaskRunnable taskRunnable = new TaskRunnable(barcodeDetectorImpl, taskCompletionSource, (byte) 4);
        barcodeDetectorImpl.taskQueue.execute(taskRunnable, executor);
        taskCompletionSource.getTask();
    }
}
