package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.ReadableMap;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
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
    /**
     * Selects the branch of run(). Constructors set kinds 6 to 9 directly; the other kinds come in
     * through the two generic constructors. first, second and third hold different types for each
     * kind.
     */
    public final byte kind;
    public Object third;
    public Object first;
    public Object second;

    /**
     * flag is ignored. The arguments come in the order third, first, second, unlike the
     * constructor below.
     */
    public TaskRunnable2(byte kind, Object third, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments come in the order first, second, third.
     */
    public TaskRunnable2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 7 starts with all three fields null. run() casts first, second and third for this kind,
     * so they must be assigned before it runs.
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
     * first holds a new future that kind 9 completes in run().
     */
    public TaskRunnable2(WorkManagerImpl workManagerHelper, String tag) {
        this.kind = (byte) 9;
        this.second = workManagerHelper;
        this.third = tag;
        this.first = SettableFuture.create();
    }

    /**
     * Loads every work spec tagged with the tag in third, together with its tags and progress,
     * inside one transaction.
     */
    public List loadWorkInfos() {
        WorkSpecDao workSpecDao = ((WorkManagerImpl) this.second).getWorkDatabase().workSpecDao();
        String tag = (String) this.third;
        RoomDatabase roomDatabase = ((WorkManagerImpl) this.second).getWorkDatabase();
        String sql = "SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)";
        // One bind argument: the tag at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, tag);
        roomDatabase.assertNotSuspendingTransaction();
        // The workspec query and the tag and progress fetches run in one transaction, so they see
        // the same rows.
        roomDatabase.beginTransaction();
        ArrayList arrayList;
        try {
            Cursor cursor = DBUtil.query(roomDatabase, query, true);
            try {
                HashMap tagsById = new HashMap();
                HashMap progressById = new HashMap();
                // First pass collects the ids whose related rows are fetched before building the results
                while (cursor.moveToNext()) {
                    String tagKey = cursor.getString(0);
                    if (((ArrayList) tagsById.get(tagKey)) == null) {
                        tagsById.put(tagKey, new ArrayList());
                    }
                    String progressKey = cursor.getString(0);
                    if (((ArrayList) progressById.get(progressKey)) == null) {
                        progressById.put(progressKey, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second pass sees every row again.
                cursor.moveToPosition(-1);
                workSpecDao.fetchTags(tagsById);
                workSpecDao.fetchProgress(progressById);
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    WorkInfo.State state = WorkTypeConverters.intToState(cursor.getInt(1));
                    Data output = Data.fromByteArray(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    // Column indexes follow the SELECT list. For example, 13 is initial_delay, 17
                    // is backoff_delay_duration and 21 is stop_reason.
                    long initialDelay = cursor.getLong(13);
                    long intervalDuration = cursor.getLong(14);
                    long flexDuration = cursor.getLong(15);
                    BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16));
                    long backoffDelayDuration = cursor.getLong(17);
                    long lastEnqueueTime = cursor.getLong(18);
                    int periodCount = cursor.getInt(19);
                    long nextScheduleTimeOverride = cursor.getLong(20);
                    int stopReason = cursor.getInt(21);
                    NetworkType networkType = WorkTypeConverters.intToNetworkType(cursor.getInt(5));
                    // Flag columns are stored as integers, and any nonzero value counts as true.
                    boolean requiresCharging = cursor.getInt(6) != 0;
                    boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                    boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                    boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                    long triggerContentUpdateDelay = cursor.getLong(10);
                    long triggerMaxContentDelay = cursor.getLong(11);
                    byte[] blob = cursor.isNull(12) ? null : cursor.getBlob(12);
                    Set triggers = WorkTypeConverters.byteArrayToSetOfTriggers(blob);
                    Constraints constraints = new Constraints(networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, triggers);
                    String tagsId = cursor.getString(0);
                    ArrayList tags = (ArrayList) tagsById.get(tagsId);
                    // An id with no fetched entries gets an empty list rather than null.
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                    String progressId = cursor.getString(0);
                    ArrayList progress = (ArrayList) progressById.get(progressId);
                    if (progress == null) {
                        progress = new ArrayList();
                    }
                    WorkSpec.WorkInfoPojo workInfo = new WorkSpec.WorkInfoPojo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress);
                    arrayList.add(workInfo);
                }
                // Marked successful only after every row is built. If anything throws earlier,
                // endTransaction ends the transaction without success.
                roomDatabase.setTransactionSuccessful();
            } finally {
                // The cursor and query are released before the transaction ends, whether or not
                // reading succeeded.
                cursor.close();
                query.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        // The mapper is applied after the transaction has closed.
        return (List) WorkSpec.WORK_INFO_MAPPER.apply(arrayList);
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result = null;
        InputStream inputStream = null;
        switch (this.kind) {
            case 2:
                DeliveryDelegate deliveryDelegate = (DeliveryDelegate) this.third;
                EventPayload eventPayload = (EventPayload) this.first;
                Event eventRecord = (Event) this.second;
                DeliveryLogger deliveryLogger = deliveryDelegate.logger;
                deliveryLogger.debug("DeliveryDelegate#deliverPayloadInternal() - attempting event delivery");
                DeliveryConfig deliveryConfig = deliveryDelegate.deliveryConfig;
                DeliveryStatus status = deliveryConfig.delivery.deliver(eventPayload, deliveryConfig.getDeliveryParams(eventPayload));
                // Only UNDELIVERED caches the event for a later send. FAILURE only logs.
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
            // Replaces what the SequentialDisposable holds with the result of passing second to
            // third.
            case 3:
                ((SequentialDisposable) this.first).replace(((Scheduler) this.third).scheduleDirect((Runnable) this.second));
                return;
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
            case 7:
                // The result is posted to the handler even when call() throws.
                try {
                    result = ((ResultCallable) this.first).call();
                } catch (Exception ignored) {
                    // a failed call hands null to the dispatcher
                }
                ((Handler) this.third).post(new DispatchRunnable2((ListenerDispatcher) this.second, result, (byte) 16));
                return;
            case 9:
                SettableFuture future = (SettableFuture) this.first;
                try {
                    // Completes the future with the loaded list, or with whatever was thrown.
                    future.set(loadWorkInfos());
                    return;
                } catch (Throwable e) {
                    future.setException(e);
                    return;
                }
            case 10:
                TaggedAdapter taggedAdapter = (TaggedAdapter) this.first;
                Task3 task3 = (Task3) taggedAdapter.target;
                try {
                    ((ResultReceiver) this.second).receive((Task3) this.third);
                    if (task3.trySetResult(null)) {
                        return;
                    }
                    throw new IllegalStateException("Cannot set the result of a completed task.");
                } catch (CancellationException e) {
                    // On cancellation the task is marked cancelled. If it is already complete, it
                    // throws.
                    if (task3.trySetCancelled()) {
                        return;
                    }
                    PreconditionHelpers.throwIllegalState("Cannot cancel a completed task.");
                    return;
                } catch (Exception e) {
                    taggedAdapter.setException(e);
                    return;
                }
        }
    }
}
