/*
 * Packs unrelated jobs into one Runnable: the constructors store up to three objects in first,
 * second and third, and run casts them back to the types its kind expects. Kind 2 delivers an
 * error-report payload and passes the event to cacheEvent when it goes undelivered, and 3
 * schedules a runnable on a Scheduler and swaps it into a SequentialDisposable. Kind 6 loads a
 * native library and reports the outcome, 7 calls a Callable and posts the result through a
 * Handler, 9 completes a future with work infos for a tag, and 10 feeds a task to a receiver and
 * settles another task. Any other kind makes run return without doing anything.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.ReadableMap;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import shadow.com.bugsnag.android.DeliveryConfig;
import shadow.com.bugsnag.android.DeliveryDelegate;
import shadow.com.bugsnag.android.DeliveryLogger;
import shadow.com.bugsnag.android.DeliveryStatus;
import shadow.com.bugsnag.android.Event;
import shadow.com.bugsnag.android.EventPayload;
import shadow.com.getkeepsafe.relinker.MissingLibraryException;

// Runs one of several small tasks; kind selects which one run() performs.
public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    /**
     * The types held in first, second and third depend on kind; a kind paired with the wrong
     * objects fails with ClassCastException inside run.
     */
    public Object third;
    public Object first;
    public Object second;

    /**
     * Takes the objects in third, first, second order, unlike the other general constructor, which
     * takes first, second, third.
     */
    public TaskRunnable2(byte kind, Object third, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all three objects null, so first, second and third must be assigned before run is
     * called for kind 7.
     */
    public TaskRunnable2() {
        this.kind = (byte) 7;
    }

    public TaskRunnable2(DelegateHolder2 delegateHolder2, Context context, TaggedDelegate taggedDelegate) {
        this.kind = (byte) 6;
        this.third = delegateHolder2;
        this.second = context;
        this.first = taggedDelegate;
    }

    /**
     * first holds a fresh SettableFuture that run completes; callers read the outcome of the work
     * query from it.
     */
    public TaskRunnable2(WorkManagerImpl workManagerHelper, String tag) {
        this.kind = (byte) 9;
        this.second = workManagerHelper;
        this.third = tag;
        this.first = SettableFuture.create();
    }

    /**
     * Queries the work database for the status rows of every work spec tagged with third and maps
     * them through WORK_INFO_MAPPER; any exception reaches the caller, which in run is the future.
     */
    public List loadWorkInfos() {
        WorkSpecDao workSpecDao = ((WorkManagerImpl) this.second).getWorkDatabase().workSpecDao();
        return (List) WorkSpec.WORK_INFO_MAPPER.apply(workSpecDao.getWorkStatusPojoForTag((String) this.third));
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result = null;
        InputStream inputStream = null;
        switch (this.kind) {
            // Kind 2 expects the delivery delegate in third, the payload in first and the event in
            // second.
            case 2:
                DeliveryDelegate deliveryDelegate = (DeliveryDelegate) this.third;
                EventPayload eventPayload = (EventPayload) this.first;
                Event eventRecord = (Event) this.second;
                DeliveryLogger deliveryLogger = deliveryDelegate.logger;
                deliveryLogger.debug("DeliveryDelegate#deliverPayloadInternal() - attempting event delivery");
                DeliveryConfig deliveryConfig = deliveryDelegate.deliveryConfig;
                DeliveryStatus status = deliveryConfig.delivery.deliver(eventPayload, deliveryConfig.getDeliveryParams(eventPayload));
                // Only UNDELIVERED keeps the event, by passing it to cacheEvent with false; on
                // FAILURE the event is just logged and not cached here.
                switch (status) {
                    case DELIVERED:
                        deliveryLogger.info("Sent 1 new event to Bugsnag");
                        return;
                    case UNDELIVERED:
                        deliveryLogger.warn("Could not send event(s) to Bugsnag, saving to disk to send later");
                        deliveryDelegate.cacheEvent(eventRecord, false);
                        return;
                    case FAILURE:
                        deliveryLogger.warn("Problem sending event to Bugsnag");
                        return;
                    default:
                        return;
                }
            // The Disposable returned by scheduleDirect replaces the one held in first, so
            // disposing that SequentialDisposable cancels the scheduled work.
            case 3:
                ((SequentialDisposable) this.first).replace(((Scheduler) this.third).scheduleDirect((Runnable) this.second));
                return;
            // Only UnsatisfiedLinkError and MissingLibraryException are reported to failure; any
            // other exception from loadLibrary escapes run with neither callback invoked.
            case 6:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.first;
                try {
                    ((DelegateHolder2) this.third).loadLibrary((Context) this.second);
                    taggedDelegate.success();
                    return;
                } catch (UnsatisfiedLinkError e) {
                    taggedDelegate.failure(e);
                    return;
                } catch (MissingLibraryException e) {
                    taggedDelegate.failure(e);
                    return;
                }
            // The callable runs on the calling thread; only the dispatch of its result to the
            // ListenerDispatcher in second is posted to the Handler in third.
            case 7:
                try {
                    result = ((Callable) this.first).call();
                } catch (Exception ignored) {
                    // a failed call hands null to the dispatcher
                }
                ((Handler) this.third).post(new DispatchRunnable2((ListenerDispatcher) this.second, result, (byte) 16));
                return;
            // Catching Throwable sends even Errors to the future instead of letting them escape
            // run.
            case 9:
                SettableFuture future = (SettableFuture) this.first;
                try {
                    future.set(loadWorkInfos());
                    return;
                } catch (Throwable e) {
                    future.setException(e);
                    return;
                }
            // first is an adapter whose target is the task to settle, second is the receiver and
            // third is the task handed to it.
            case 10:
                TaggedAdapter taggedAdapter = (TaggedAdapter) this.first;
                Task3 task3 = (Task3) taggedAdapter.target;
                try {
                    ((ResultReceiver) this.second).receive((Task3) this.third);
                    if (task3.trySetResult(null)) {
                        return;
                    }
                    // This exception is thrown inside the try, so the generic catch below passes
                    // it to taggedAdapter.setException rather than out of run.
                    throw new IllegalStateException("Cannot set the result of a completed task.");
                } catch (CancellationException e) {
                    // On cancellation the task is marked cancelled. If it is already complete, it
                    // throws.
                    if (task3.trySetCancelled()) {
                        return;
                    }
                    // Anything thrown here is not caught by the sibling catch clause below and
                    // leaves run.
                    PreconditionHelpers.throwIllegalState("Cannot cancel a completed task.");
                    return;
                } catch (Exception e) {
                    // Any other exception from the receiver goes to the adapter's setException
                    // instead of to task3 directly.
                    taggedAdapter.setException(e);
                    return;
                }
        }
    }
}
