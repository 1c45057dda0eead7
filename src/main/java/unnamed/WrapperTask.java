/*
 * Bundles a target and two arguments with a kind tag and, when run, performs the action that the
 * tag selects, casting the three objects to the types that branch expects. The branches cover card
 * reader output delivery, camera capture on the main thread, a bounded wait before a callback,
 * error reporting, React module calls, draw-listener cleanup and camera callback cancellation.
 * Every kind without its own case falls to the default branch, and objects of the wrong types for
 * a kind fail with ClassCastException when run.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.util.Preconditions;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.lorbelor.StripeSdkModule;
import com.squareup.cardreader.MessageScheduler;
import com.squareup.cardreader.ReaderMessage;
import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker;
import com.squareup.owners.Team;
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError$ErrorType;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class WrapperTask implements Runnable {
    /**
     * Selects the branch in run, and target, first and second mean different things for each kind.
     */
    public final byte kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public WrapperTask(Object target, Object first, Object second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                final MessageScheduler messageScheduler = (MessageScheduler) this.target;
                final CardReadEvent cardReadEvent = (CardReadEvent) this.first;
                final ResultEmitter resultEmitter = (ResultEmitter) this.second;
                // The processor runs synchronously on the calling thread, and only the delivery of
                // its output to the emitter is posted to the scheduler's handler.
                final ReaderMessage.ReaderOutput readerOutput = (ReaderMessage.ReaderOutput) messageScheduler.processor.invoke(cardReadEvent);
                messageScheduler.handler.post(new TaggedRunnable(resultEmitter, readerOutput, (byte) 16));
                return;
            }
            case 3: {
                final ImageCapture imageCaptureUseCase = (ImageCapture) this.target;
                final Executor executor = (Executor) this.first;
                final ImageCapture.OnImageCapturedCallback captureCallback = (ImageCapture.OnImageCapturedCallback) this.second;
                // takePicture is only called on the main thread. From any other thread, including
                // one with no Looper, a copy of this task with kind 3 is posted to CameraX's
                // main-thread executor, where this check then passes.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    final ScheduledExecutorService service = CameraXExecutors.mainThreadExecutor();
                    service.execute(new WrapperTask(imageCaptureUseCase, executor, captureCallback, (byte) 3));
                } else {
                    imageCaptureUseCase.takePicture(executor, captureCallback);
                }
                return;
            }
            case 6: {
                final Future future = (Future) this.target;
                final RealKeyProvisionCompatibilityChecker compatibilityCheck = (RealKeyProvisionCompatibilityChecker) this.first;
                final Function0 function0 = (Function0) this.second;
                try {
                    // Waits for the future for at most the configured timeout, converted to
                    // milliseconds. A timeout, a failed future or an interruption is ignored, and
                    // the finally block runs function0 once in every case.
                    future.get(Durations.inWholeMilliseconds(((FeatureFlagTimeouts) compatibilityCheck.timeouts).getTimeout()), TimeUnit.MILLISECONDS);
                } catch (TimeoutException | ExecutionException | InterruptedException ignored) {
                } finally {
                    function0.invoke();
                }
                return;
            }
            case 7: {
                final MinesweeperEventLogger minesweeperEventLogger = (MinesweeperEventLogger) this.target;
                final AndroidMinesweeperError$ErrorType errorType = (AndroidMinesweeperError$ErrorType) this.first;
                final Exception exception = (Exception) this.second;
                final MetronLogger tracker = minesweeperEventLogger.eventSink;
                // Fails with NullPointerException on a null error type before any formatting or
                // reporting.
                errorType.getClass();
                // The message holds the error type and the full stack trace; it is logged with a
                // MINESWEEPER prefix and sent with the exception to the tracker.
                final String message = String.format(Locale.getDefault(), "Minesweeper error: %s\n%s", errorType, Log.getStackTraceString(exception));
                BaseViewModel.log("MINESWEEPER - ".concat(message));
                tracker.reportWithMessage(exception, Team.CONNECTED_DEVICES, message);
                return;
            }
            case 8: {
                StripeSdkModule.i((StripeSdkModule) this.target, (ReadableMap) this.first, (Promise) this.second);
                return;
            }
            case 9: {
                ((StripeSdkModule) this.target).shareFile((File) this.first, (Promise) this.second);
                return;
            }
            case 10: {
                final ReactModuleBase reactModuleBase = (ReactModuleBase) this.target;
                // The promise and request id are stored before execute so that execute finds them
                // set.
                reactModuleBase.promise = (Promise) this.first;
                reactModuleBase.pendingRequestId = (Long) this.second;
                reactModuleBase.execute();
                return;
            }
            case 13: {
                final ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.target;
                final ViewTreeObserver.OnDrawListener drawListener = (ViewTreeObserver.OnDrawListener) this.first;
                final ActionRunnable5 actionRunnable5 = (ActionRunnable5) this.second;
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, so removal is skipped in that case, but the action still
                // runs.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnDrawListener(drawListener);
                }
                actionRunnable5.run();
                return;
            }
            default: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                final SessionConfig.Builder sessionConfigBuilder = (SessionConfig.Builder) this.first;
                final CameraCaptureCallback captureCallback = (CameraCaptureCallback) this.second;
                // Throws IllegalStateException when run off the main thread, leaving the flag and
                // the builder untouched.
                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                // The cancellation flag is set before the callback is removed from the builder.
                atomicBoolean.set(true);
                sessionConfigBuilder.removeCameraCaptureCallback(captureCallback);
                return;
            }
        }
    }
}
