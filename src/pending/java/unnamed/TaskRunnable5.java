/*
 * A single Runnable that runs one of four unrelated jobs chosen by kind, reading its four Object
 * fields with a different meaning and cast for each job. Kind 0 closes a cascading popup's menu
 * and may act on a menu item, kind 1 forwards a web view message as a React Native event, kind 2
 * applies inset animation bounds and starts an animator, and any other kind records WorkManager
 * progress in the database.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.reactnativecommunity.webview.RNCWebView;
import com.reactnativecommunity.webview.RNCWebViewMessagingModule;
import com.reactnativecommunity.webview.RNCWebViewWrapper;

import java.util.UUID;

public final class TaskRunnable5 implements Runnable {
    /**
     * Selects the job in run(); a field of the wrong type for the chosen kind fails with
     * ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object subject;
    public final Object value;
    public final Object extra;

    public TaskRunnable5(Object target, Object subject, Object value, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Fixes kind 2 and stores the animator in target, not subject, matching where run() reads it.
     */
    public TaskRunnable5(View view, InsetsAnimationCompat insetsAnimationCompat, InsetsAnimationBounds insetsAnimationBounds, ValueAnimator valueAnimator) {
        this.kind = (byte) 2;
        this.subject = view;
        this.value = insetsAnimationCompat;
        this.extra = insetsAnimationBounds;
        this.target = valueAnimator;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        Object value = this.value;
        Object subject = this.subject;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                HoverCallback hoverCallback = (HoverCallback) target;
                CascadingPopup popup = (CascadingPopup) hoverCallback.popup;
                MenuItemEntry item = (MenuItemEntry) value;
                PopupInfo popupInfo = (PopupInfo) subject;
                // closingImmediately is set only for the duration of the close call and reset
                // right after.
                if (popupInfo != null) {
                    popup.closingImmediately = true;
                    popupInfo.menu.close(false);
                    popup.closingImmediately = false;
                }
                // The item action runs only for an enabled item that has a submenu; otherwise only
                // the close happens.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) extra).performItemAction(item, null, 4);
                }
                return;
            case 1:
                RNCWebView webView = (RNCWebView) subject;
                RNCWebView ownerView = (RNCWebView) target;
                String url = (String) value;
                String data = (String) extra;
                RNCWebViewMessagingModule messagingModule = ownerView.g;
                WebViewEventFactory eventFactory = ownerView.h;
                // Without an event factory the message is dropped; with one, the event carries the
                // message under the data key.
                if (eventFactory != null) {
                    WritableMap event = eventFactory.createEvent(webView, url);
                    event.putString("data", data);
                    // A messaging module takes precedence: it gets the event wrapped as
                    // nativeEvent with the module name, and no view event is dispatched.
                    if (messagingModule != null) {
                        WritableNativeMap message = new WritableNativeMap();
                        message.putMap("nativeEvent", event);
                        message.putString("messagingModuleName", ownerView.f);
                        messagingModule.onMessage(message);
                        return;
                    }
                    ownerView.a(webView, new ViewEvent(RNCWebViewWrapper.a(webView), event, (byte) 9, false));
                    return;
                }
                return;
            case 2:
                // The view, animation and bounds are passed on before the animator starts.
                androidx.core.view.e.i((View) subject, (InsetsAnimationCompat) value, (InsetsAnimationBounds) extra);
                ((ValueAnimator) target).start();
                return;
            // Every kind other than 0, 1 and 2, including negative byte values, lands here.
            default:
                UUID uuid = (UUID) subject;
                WorkData progress = (WorkData) value;
                SettableFuture future = (SettableFuture) extra;
                WorkProgressUpdater updater = (WorkProgressUpdater) target;
                String id = uuid.toString();
                WorkLogger logger = WorkLogger.get();
                String tag = WorkProgressUpdater.TAG;
                Object[] args = {uuid, progress};
                logger.debug(tag, "Updating progress for " + args[0] + " (" + args[1] + ")");
                WorkDatabase workDatabase = updater.workDatabase;
                // The lookup, insert and future completion all run inside one transaction that is
                // ended on every path.
                workDatabase.beginTransaction();
                try {
                    Metadata2 workSpec = workDatabase.f().getWorkSpec(id);
                    if (workSpec == null) {
                        // Thrown inside the try, so the catch below fails the future with this
                        // error and the transaction ends without being marked successful.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for running work; for any other state it is logged
                    // and dropped, yet the future still succeeds.
                    if (workSpec.state == WorkInfo$State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(id, progress);
                        WorkProgressDao progressDao = workDatabase.e();
                        RoomDatabase roomDatabase = (WorkDatabase_Impl) progressDao.database;
                        // Room checks that no suspending transaction is active before a blocking
                        // one begins.
                        roomDatabase.assertNotSuspendingTransaction();
                        roomDatabase.beginTransaction();
                        try {
                            ((EntityInsertAdapter) progressDao.insertAdapter).insert(workProgress);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            // Ends on every path, so a failed insert skips
                            // setTransactionSuccessful and its error reaches the outer catch.
                            roomDatabase.endTransaction();
                        }
                    } else {
                        WorkLogger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    // The future completes with null before the outer transaction is marked
                    // successful.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable error) {
                    WorkLogger.get().error(tag, "Error updating Worker progress", error);
                    future.setException(error);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
        }
    }
}
