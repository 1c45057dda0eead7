/*
 * A single Runnable that carries out one of several unrelated deferred actions, chosen by the kind
 * byte given at construction. Each action reads target and argument and casts them to the types
 * its branch expects, so whoever builds the runnable must pair the kind with matching objects. The
 * actions include forwarding a finished future's outcome to a callback or completer, delivering
 * error-report and session payloads, finishing a job, resuming coroutines, completing a task from
 * a Callable, removing a lifecycle observer and updating a worker's foreground info. Each run()
 * call performs the selected action once, and only the kind 4 action changes the target's state
 * afterwards, by clearing its transformedFuture.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.provider.FontsContractCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.impl.utils.futures.SettableFuture;
import com.evernote.android.job.v21.PlatformJobService;
import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

import shadow.com.bugsnag.android.DeliveryConfig;
import shadow.com.bugsnag.android.DeliveryParams;
import shadow.com.bugsnag.android.DeliveryStatus;
import shadow.com.bugsnag.android.EventPayload;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the branch run() takes; every constructor sets it and nothing changes it afterwards.
     */
    public final byte kind;
    public final Object target;
    /**
     * Unlike kind and target this field is not final, though nothing in this class reassigns it.
     */
    public Object argument;

    // The boolean parameter only distinguishes this overload from the one with swapped arguments.
    public DispatchRunnable2(Object target, boolean unused, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Here argument comes first and target second, the reverse of the constructor above.
     */
    public DispatchRunnable2(Object argument, Object target, byte kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind at 22, with the behavior as target and the view as argument; the boolean is not
     * stored.
     */
    public DispatchRunnable2(SwipeDismissBehavior dismissBehavior, View view, boolean unused) {
        this.kind = 22;
        this.target = dismissBehavior;
        this.argument = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        // Each case casts target and argument to the types it expects, so a kind paired with other
        // objects throws ClassCastException.
        switch (b) {
            case 0: {
                FutureCallback imageHolder = (FutureCallback) this.target;
                Object it;
                try {
                    // getDone reads the result of the argument future, which must already be
                    // complete; an ExecutionException is unwrapped below.
                    it = Futures.getDone((Future) this.argument);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // The callback gets the underlying cause when there is one, and the
                    // ExecutionException itself when the cause is null.
                    if (cause == null) {
                        imageHolder.onFailure(e);
                        return;
                    }
                    imageHolder.onFailure(cause);
                    return;
                } catch (RuntimeException e) {
                    imageHolder.onFailure(e);
                    return;
                } catch (java.lang.Error e) {
                    imageHolder.onFailure(e);
                    return;
                }
                // This sits outside the try, so an exception thrown by onSuccess is not routed to
                // onFailure.
                imageHolder.onSuccess(it);
                return;
            }
            // Reports progress of the data source held as target to the subscriber held as
            // argument.
            case 1:
                ((DataSubscriber) this.argument).onProgressUpdate((AbstractDataSource) this.target);
                return;
            case 3: {
                // androidx.core's CallbackWrapper hands the typeface to the font request callback (TypefaceCompat's
                // ResourcesCallbackAdapter, which drops it when its font callback is null).
                FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.argument;
                Typeface typeface = (Typeface) this.target;
                callback.onTypefaceRetrieved(typeface);
                return;
            }
            case 4:
                // The finally below clears transformedFuture on every outcome, including an
                // exception that escapes these catches, so after run the target no longer holds
                // the input future.
                try {
                    TransformingFuture transformingFuture = (TransformingFuture) this.target;
                    // Blocks until the input future finishes, ignoring interrupts, then gives its
                    // value to the target's completer; with no completer the value is dropped. A
                    // cancelled input cancels the target without interrupting it.
                    Object obj = Futures.getUninterruptibly((ListenableFuture) this.argument);
                    CallbackToFutureAdapter.Completer completer = transformingFuture.completer;
                    if (completer != null) {
                        completer.set(obj);
                    }
                } catch (CancellationException e) {
                    ((TransformingFuture) this.target).cancel(false);
                } catch (ExecutionException e) {
                    TransformingFuture transformingFuture = (TransformingFuture) this.target;
                    Throwable cause = e.getCause();
                    CallbackToFutureAdapter.Completer completer = transformingFuture.completer;
                    if (completer != null) {
                        // The completer receives the cause, not the ExecutionException wrapper.
                        completer.setException(cause);
                    }
                } finally {
                    ((TransformingFuture) this.target).transformedFuture = null;
                }
                return;
            // Hands the payload to the target's dispatcher; nothing is caught here, so an
            // exception from dispatch leaves run().
            case 5:
                (((PayloadDispatcherHolder) this.target).dispatcher).dispatch((EventPayload) this.argument);
                return;
            case 10: {
                EventPayload internalReport = (EventPayload) this.argument;
                InternalReporter reportInternalBugsnagError = (InternalReporter) this.target;
                Logger3 logger = reportInternalBugsnagError.logger;
                try {
                    logger.fatal("InternalReportDelegate - sending internal event");
                    DeliveryConfig deliverer = reportInternalBugsnagError.deliverer;
                    // Only the tree's own HTTP delivery (VariantWrapper) takes the rewritten headers.
                    Object delivery = deliverer.delivery;
                    VariantWrapper sender = delivery instanceof VariantWrapper ? (VariantWrapper) delivery : null;
                    // The params are built before the sender check, so this call runs even when no
                    // VariantWrapper will send them.
                    DeliveryParams request = deliverer.getDeliveryParams(internalReport);
                    if (sender != null) {
                        // Works on a copy of the headers, so the params' own map stays as it was;
                        // the copy marks the request as an internal error and drops the API key
                        // header.
                        Map headers = new HashMap(request.getHeaders());
                        headers.put("Bugsnag-Internal-Error", "bugsnag-android");
                        headers.remove("Bugsnag-Api-Key");
                        sender.sendPayload(request.getEndpoint(), internalReport.toByteArray(), internalReport.getIntegrityToken(), headers);
                    }
                } catch (Exception e) {
                    // Any exception while building or sending is logged as a warning and not
                    // rethrown.
                    logger.warning("Failed to report internal event to Bugsnag", e);
                }
                return;
            }
            case 11: {
                JobService jobService = (JobInfoSchedulerService) this.argument;
                JobParameters params = (JobParameters) this.target;
                // Passing false tells JobService not to reschedule the finished job.
                jobService.jobFinished(params, false);
                return;
            }
            case 12:
                // intercepted makes the failure resume through the continuation's interceptor
                // rather than directly on this thread.
                IntrinsicsKt.intercepted((Continuation) this.argument)
                        .resumeWith(ResultKt.createFailure((Throwable) this.target));
                return;
            // Passes the target object to the listener's accept.
            case 16:
                ((ListenerDispatcher) this.argument).accept(this.target);
                return;
            // Resumes the target with Unit on the calling thread, skipping the dispatch step when
            // the continuation's dispatcher is the one given as argument.
            case 17:
                ((CancellableContinuationImpl) this.target).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 19: {
                SessionTracker sessionTracker = (SessionTracker) this.target;
                SessionPayload payload = (SessionPayload) this.argument;
                Logger3 logger = sessionTracker.logger;
                try {
                    logger.fatal("SessionTracker#trackSessionIfNeeded() - attempting initial delivery");
                    // Delivered sessions are only logged, undelivered ones are written to the file
                    // store for a later attempt, and failures are dropped.
                    DeliveryStatus deliveryStatus = sessionTracker.deliverSession(payload);
                    switch (deliveryStatus) {
                        case DELIVERED:
                            logger.fatal("Sent 1 new session to Bugsnag");
                            break;
                        // The file store is fetched from the tracker's provider only when a
                        // payload must be stored.
                        case UNDELIVERED:
                            logger.verbose("Storing session payload for future delivery");
                            ((SessionFileStore) sessionTracker.fileStoreProvider.get()).store(payload);
                            break;
                        case FAILURE:
                            logger.verbose("Dropping invalid session tracking payload");
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    logger.warning("Session tracking payload failed", e);
                }
                return;
            }
            case 24: {
                TaggedAdapter taggedAdapter = (TaggedAdapter) this.argument;
                Task3 task = (Task3) taggedAdapter.target;
                try {
                    // A false trySetResult throws IllegalStateException inside the try, which the
                    // Exception handler below catches and passes to setException.
                    if (!task.trySetResult(((Callable) this.target).call())) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                } catch (CancellationException e) {
                    // A CancellationException from the callable cancels the task; if the task is
                    // already complete, the message goes to PreconditionHelpers.throwIllegalState
                    // outside the try, so setException never sees it.
                    if (!task.trySetCancelled()) {
                        PreconditionHelpers.throwIllegalState("Cannot cancel a completed task.");
                    }
                } catch (Exception e) {
                    taggedAdapter.setException(e);
                }
                return;
            }
            // Detaches the target observer from the lifecycle held as argument.
            case 28:
                ((Lifecycle) this.argument).removeObserver((LifecycleObserver) this.target);
                return;
            // Skipped once the future is cancelled. A null ForegroundInfo is an error. Otherwise
            // the future follows the updater's setForegroundAsync. Any throwable fails the future.
            default:
                if (!((WorkForegroundRunnable) this.target).future.isCancelled()) {
                    try {
                        // get blocks this thread until the argument future completes.
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) this.argument).get();
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((WorkForegroundRunnable) this.target).workSpec.id + ") but did not provide ForegroundInfo");
                        }
                        androidx.work.Logger.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + ((WorkForegroundRunnable) this.target).workSpec.id);
                        WorkForegroundRunnable foregroundRunnable = (WorkForegroundRunnable) this.target;
                        SettableFuture future = foregroundRunnable.future;
                        ForegroundUpdater foregroundUpdater = foregroundRunnable.foregroundUpdater;
                        Context context = foregroundRunnable.context;
                        UUID id = foregroundRunnable.worker.getId();
                        future.setFuture(foregroundUpdater.setForegroundAsync(context, id, foregroundInfo));
                    } catch (Throwable t) {
                        ((WorkForegroundRunnable) this.target).future.setException(t);
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        byte b = this.kind;
        switch (b) {
            // Kind 0 gives the class name, a comma and the callback's string; every other kind
            // falls back to Object.toString.
            case 0:
                return new StringBuilder().append(DispatchRunnable2.class.getSimpleName()).append(",").append((FutureCallback) this.target).toString();
            default:
                return super.toString();
        }
    }
}
