/*
 * Runs on-device barcode detection through an MlKitDetector and reports each attempt. detect is
 * serialized on the instance: it records the image in eventLog, then calls logResult on success or
 * failure before returning or rethrowing. logResult turns the found barcodes into format and
 * value-type sets, sends a per-call event and an aggregated event through eventSender, and logs
 * timing through logger. runCancellable queues work on taskQueue and returns a Task.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class BarcodeDetectorImpl  {
    public static final Logger DEFAULT_LOGGER = Logger.DEFAULT;
    /**
     * Must already be above zero whenever runCancellable is called, or checkState throws.
     */
    public final AtomicInteger activeCount;
    public final AtomicBoolean closed;
    public final zzwr logger;
    public final MlKitDetector detector;
    /**
     * Static, so every instance shares it; it stays true until the first detect that succeeds and
     * is reported in aggregated events.
     */
    public static boolean firstScan = true;
    public final OidSink taskQueue;
    public final zzwp eventSender;
    public final EventLog eventLog;
    /**
     * Selects which of two event codes logResult passes to logger.
     */
    public boolean isStreaming;
    public final IntKey2 options;

    public BarcodeDetectorImpl(
            MlKitContext mlKitContext,
            IntKey2 options,
            MlKitDetector detector,
            zzwp eventSender) {
        this.activeCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        this.taskQueue = new OidSink((byte)6);

        // Both arguments are checked only after the counters and task queue exist; a null argument
        // makes checkNotNull throw.
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");

        this.eventLog = new EventLog();
        this.options = options;
        this.detector = detector;
        this.eventSender = eventSender;
        this.logger = zzwr.zza(mlKitContext.getContext());
    }

    public final Task runCancellable(Executor executor, Callable callable, CancellationToken cancellationToken) {
        Preconditions.checkState(activeCount.get() > 0);
        // An already-cancelled token short-circuits to a cancelled Task without queuing anything.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The returned Task is bound to this new source's token, so cancelling that source cancels
        // the Task regardless of the caller's token.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        // Both queued objects receive the caller's token, the new source and the completion
        // source, and the second one also gets the executor.
        taskQueue.enqueue(
                new CancellableTask(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource),
                new CancellationCallback(executor, cancellationToken, cancellationTokenSource, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    public final List detect(InputImage inputImage) throws MlKitException {
        synchronized (this) {
            EventLog eventLog = this.eventLog;
            long startTime = SystemClock.elapsedRealtime();
            eventLog.record(inputImage);
            try {
                // On success the list is logged with NO_ERROR before firstScan is cleared, so the
                // first successful scan is still reported as the first.
                List barcodes = this.detector.detect(inputImage);
                logResult(zzrb.NO_ERROR, startTime, inputImage, barcodes);
                firstScan = false;
                return barcodes;
            } catch (MlKitException e) {
                // Error code 14 is reported as MODEL_NOT_DOWNLOADED and every other code as
                // UNKNOWN_ERROR; the exception is then rethrown unchanged.
                logResult(e.getErrorCode() == 14 ? zzrb.MODEL_NOT_DOWNLOADED : zzrb.UNKNOWN_ERROR, startTime, inputImage, null);
                throw e;
            }
        }
    }

    public final void logResult(zzrb errorCode, long startTime, InputImage inputImage, List list) {
        zzcp formats = new zzcp();
        zzcp valueTypes = new zzcp();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DetectedBarcode barcode = (DetectedBarcode) it.next();
                int format = barcode.source.getFormat();
                // Formats above 4096 or equal to 0 are looked up as -1. For example, 8192 becomes
                // -1, and any key without a mapping falls back to FORMAT_UNKNOWN.
                if (format > 4096 || format == 0) {
                    format = -1;
                }
                zzrn formatValue = (zzrn) BarcodeMappings.FORMAT_MAP.get(format);
                if (formatValue == null) {
                    formatValue = zzrn.FORMAT_UNKNOWN;
                }
                formats.zzd(formatValue);
                int valueType = barcode.source.getValueType();
                // Value types are looked up as they are, with TYPE_UNKNOWN used for unmapped
                // values.
                zzro valueTypeValue = (zzro) BarcodeMappings.TYPE_MAP.get(valueType);
                if (valueTypeValue == null) {
                    valueTypeValue = zzro.TYPE_UNKNOWN;
                }
                valueTypes.zzd(valueTypeValue);
            }
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        this.eventSender.zzf(
                new DetectEventFactory(this, elapsed, errorCode, formats, valueTypes, inputImage),
                zzrc.ON_DEVICE_BARCODE_DETECT);
        zzfr eventBuilder = new zzfr();
        eventBuilder.zze(errorCode);
        eventBuilder.zzf(firstScan);
        eventBuilder.zzg(BarcodeMappings.toOptions(this.options));
        eventBuilder.zzc(formats.zzf());
        eventBuilder.zzd(valueTypes.zzf());
        final Object aggregatedEvent = eventBuilder.zzh();
        final DelegateHolder4 delegateHolder4 = new DelegateHolder4(this);
        final zzrc eventType = zzrc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        Executor executor = com.google.mlkit.common.sdkinternal.a.c();
        final zzwp eventSender = this.eventSender;
        // The aggregated event is sent on a separate executor, so it may be delivered after
        // logResult returns.
        executor.execute(() -> eventSender.zzh(eventType, aggregatedEvent, elapsed, delegateHolder4));
        long currentTimeMillis = System.currentTimeMillis();
        // The start time passed to logger is rebuilt as the current time minus elapsed, and the
        // event code depends on isStreaming.
        this.logger.zzc(true != this.isStreaming ? 24301 : 24302, errorCode.zza(), currentTimeMillis - elapsed, currentTimeMillis);
    }

}
