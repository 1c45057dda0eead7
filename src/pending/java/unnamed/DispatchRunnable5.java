package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import shadow.com.bugsnag.android.DeliveryStatus;

/**
 * Runnable that performs one of several small tasks on its target, selected by {@code kind}.
 */
public final class DispatchRunnable5 implements Runnable {
   /**
    * Selects which branch run() takes. Values 0 to 28 have their own branch, and any other value
    * runs TabsContainer.c() on the target.
    */
   public final byte kind;
   public final Object target;

   public DispatchRunnable5(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The task is held weakly, so this runnable does not keep it alive. If it has been collected,
    * run() does nothing.
    */
   public DispatchRunnable5(PendingTask task) {
      this.kind = 9;
      this.target = new WeakReference(task);
   }

   @Override
   public void run() {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 0:
            ConnectivityChecker checker = (ConnectivityChecker)this.target;
            // Each run reposts checkTask 10 s later, so the broadcast repeats until enabled is
            // cleared.
            if (checker.enabled) {
               Intent intent = new Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK");
               ((Context)checker.context).sendBroadcast(intent);
               ((Handler)checker.handler).postDelayed((DispatchRunnable5)checker.checkTask, 10000L);
            }
            return;
         case 1:
            AndroidComposeView composeView = (AndroidComposeView)this.target;
            // Drops any other pending post of this runnable so the same event is not handled
            // twice.
            composeView.removeCallbacks(this);
            MotionEvent lastEvent = composeView.u0;
            if (lastEvent != null) {
               boolean isMouse;
               // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
               if (lastEvent.getToolType(0) == 3) {
                  isMouse = true;
               } else {
                  isMouse = false;
               }

               int action = lastEvent.getActionMasked();
               if (isMouse) {
                  // Actions 10 (HOVER_EXIT) and 1 (UP) end the mouse stream. For other tools only
                  // UP does, so nothing is resent after either.
                  if (action == 10 || action == 1) {
                     return;
                  }
               } else if (action == 1) {
                  return;
               }

               // Hover actions are resent as hover moves, everything else as a plain move.
               short resendAction;
               if (action != 7 && action != 9) {
                  resendAction = 2;
               } else {
                  resendAction = 7;
               }

               composeView.G(lastEvent, resendAction, composeView.v0, false);
            }

            return;
         case 2:
            AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2)this.target;
            // Unscheduling first keeps an earlier scheduled copy from firing again. The invalidate
            // then asks for a redraw.
            animatedDrawable.unscheduleSelf(this);
            animatedDrawable.invalidateSelf();
            return;
         case 3:
            AnimatedDrawable2Backend2 backend = (AnimatedDrawable2Backend2)this.target;
            synchronized(backend) {
               // The flag is cleared under the lock before deciding, so the else branch or a later
               // draw can schedule a new check.
               backend.inactivityCheckScheduled = false;
               long now = ((TimeSource)backend.clock).now();
               // Nothing drawn for more than two seconds: treat the animation as inactive.
               if (now - backend.lastDrawnTimeMs > 2000L) {
                  InactivityHandler inactivityHandler = (InactivityHandler)backend.inactivityListener;
                  // Either the stop listener is told, or the handler stops itself. With
                  // notifyStopListener set and no listener, nothing happens.
                  if (inactivityHandler.notifyStopListener) {
                     StopListener stopListener = inactivityHandler.stopListener;
                     if (stopListener != null) {
                        stopListener.onStop();
                     }
                  } else {
                     inactivityHandler.stop();
                  }
               } else {
                  backend.scheduleInactivityCheck();
               }
            }
            return;
         case 4:
            androidx.appcompat.app.a appCompatDelegate = (androidx.appcompat.app.a)this.target;
            if ((appCompatDelegate.Z & 1) != 0) {
               appCompatDelegate.T(0);
            }

            if ((appCompatDelegate.Z & 4096) != 0) {
               appCompatDelegate.T(108);
            }

            // Both fields are reset after the bit checks, so each bit acts at most once per run.
            appCompatDelegate.Y = false;
            appCompatDelegate.Z = 0;
            return;
         case 5:
            ListAutoScroller autoScroller = (ListAutoScroller)this.target;
            View scrollTarget = autoScroller.targetView;
            ScrollRamp ramp = autoScroller.scroller;
            if (autoScroller.animating) {
               // Restarts the ramp at the current time. A stopTime of -1 means no ramp-down has
               // begun.
               if (autoScroller.needsReset) {
                  autoScroller.needsReset = false;
                  long startTime = AnimationUtils.currentAnimationTimeMillis();
                  ramp.startTime = startTime;
                  ramp.stopTime = -1L;
                  ramp.deltaTime = startTime;
                  ramp.stopValue = 0.5F;
               }

               // Scrolling continues while ramping up or until rampDownDuration has passed after
               // stopTime. After that the scroller stops.
               if (ramp.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= ramp.rampDownDuration + ramp.stopTime) {
                  if (!autoScroller.shouldAnimate()) {
                     autoScroller.animating = false;
                     return;
                  }

                  // The target gets one ACTION_CANCEL (3) so it drops its own touch handling
                  // before the list is scrolled here.
                  if (autoScroller.needsCancel) {
                     autoScroller.needsCancel = false;
                     long eventTime = SystemClock.uptimeMillis();
                     MotionEvent cancelTouch = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
                     scrollTarget.onTouchEvent(cancelTouch);
                     cancelTouch.recycle();
                  }

                  // A deltaTime of 0 means the ramp was never started, and the delta cannot be
                  // computed.
                  if (ramp.deltaTime != 0L) {
                     long currentTime = AnimationUtils.currentAnimationTimeMillis();
                     float rampValue = ramp.valueAt(currentTime);
                     long elapsed = currentTime - ramp.deltaTime;
                     ramp.deltaTime = currentTime;
                     // 4r - 4r² is 0 at r = 0 and r = 1 and peaks at 1 when r = 0.5. For example,
                     // r = 0.5, 16 ms elapsed and targetVelocityY 2 give a delta of 32.
                     int scrollDelta = (int)((float)elapsed * (rampValue * 4.0F + -4.0F * rampValue * rampValue) * ramp.targetVelocityY);
                     autoScroller.listView.scrollListBy(scrollDelta);
                     WeakHashMap viewAnimatorMap = ViewCompat.a;
                     // Reposts itself every animation frame until one of the checks above stops
                     // it.
                     scrollTarget.postOnAnimation(this);
                  } else {
                     ThrowHelper.throwRuntime("Cannot compute scroll delta before calling start()");
                  }
                  return;
               }

               autoScroller.animating = false;
               return;
            }

            return;
         case 6:
            BaseProgressIndicator progressIndicator = (BaseProgressIndicator)this.target;
            int indicatorConstant = BaseProgressIndicator.m;
            if (progressIndicator.d > 0) {
               SystemClock.uptimeMillis();
            }

            // 0 is View.VISIBLE.
            progressIndicator.setVisibility(0);
            return;
         case 7:
            SwipeConfig settleTracker = (SwipeConfig)this.target;
            // Cleared first so settleTo can post this runnable again while settling continues.
            settleTracker.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)settleTracker.behavior;
            DragHelper dragHelper = behavior.O;
            if (dragHelper != null && dragHelper.continueSettling()) {
               settleTracker.settleTo(settleTracker.targetState);
               return;
            } else {
               if (behavior.N == 2) {
                  behavior.H(settleTracker.targetState);
                  return;
               }

               return;
            }
         case 8:
            ProviderSource providerSource = (ProviderSource)this.target;
            ((BackgroundTask)providerSource.backgroundTask).start();
            Context appContext = (Context)providerSource.appContext;
            ActionReceiver actionReceiver = (ActionReceiver)providerSource.receiver;
            Logger3 receiverLogger = (Logger3)providerSource.logger;
            if (!actionReceiver.actions.isEmpty()) {
               IntentFilter filter = new IntentFilter();
               Iterator actionIterator = actionReceiver.actions.keySet().iterator();

               while(actionIterator.hasNext()) {
                  filter.addAction((String)actionIterator.next());
               }

               ReaderLookup.registerReceiver(appContext, actionReceiver, filter, receiverLogger);
               return;
            }

            return;
         case 9:
            Object pendingTask = ((WeakReference)this.target).get();
            if (pendingTask != null) {
               ((PendingTask)pendingTask).run();
               return;
            }

            return;
         case 11:
            DebugLog.logDebug("e", "Attempting to drain the message queue after 100ms");
            ((com.facebook.react.devsupport.e)this.target).a();
            return;
         case 12:
            ArrayList toRun;
            // Swap the two buffers under the lock, then run the swapped-out entries outside it.
            synchronized(((DeferredBatch)this.target).lock) {
               DeferredBatch batch = (DeferredBatch)this.target;
               ArrayList processing = (ArrayList)batch.processing;
               toRun = (ArrayList)batch.pending;
               batch.processing = toRun;
               batch.pending = processing;
            }

            // Size is fixed after the swap. Entries added while this loop runs go into the other
            // buffer and wait for the next run.
            int size = toRun.size();
            ArrayList entries;
            while (true) {
               entries = (ArrayList)((DeferredBatch)this.target).processing;
               if (index >= size) {
                  break;
               }

               ((BatchEntry)entries.get(index)).execute();
               index++;
            }

            // The buffer is left empty, ready to be swapped back in as the pending list.
            entries.clear();
            return;
         case 14:
            DrawerDragCallback dragCallback = (DrawerDragCallback)this.target;
            DrawerLayout drawerLayout = dragCallback.drawer;
            int edgeSize = dragCallback.dragHelper.edgeSize;
            byte gravity = dragCallback.gravity;
            boolean leftEdge;
            // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
            if (gravity == 3) {
               leftEdge = true;
            } else {
               leftEdge = false;
            }

            // The target leaves edgeSize pixels of the drawer showing. A left drawer 300 wide with
            // edgeSize 20 gives -280. A right drawer in a parent 1080 wide gives 1060.
            int targetLeft;
            View drawerView;
            if (leftEdge) {
               drawerView = drawerLayout.d(3);
               if (drawerView != null) {
                  targetLeft = -drawerView.getWidth();
               } else {
                  targetLeft = 0;
               }

               targetLeft += edgeSize;
            } else {
               drawerView = drawerLayout.d(5);
               targetLeft = drawerLayout.getWidth() - edgeSize;
            }

            if (drawerView != null && (leftEdge && drawerView.getLeft() < targetLeft || !leftEdge && drawerView.getLeft() > targetLeft) && drawerLayout.f(drawerView) == 0) {
               ChildLayoutParams layoutParams = (ChildLayoutParams)drawerView.getLayoutParams();
               dragCallback.dragHelper.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
               layoutParams.consumeSpace = true;
               drawerLayout.invalidate();
               View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
               if (otherDrawer != null) {
                  drawerLayout.b(otherDrawer);
               }

               // Every child gets one ACTION_CANCEL so it drops its current touch stream. The flag
               // set afterwards keeps this from repeating.
               if (!drawerLayout.q) {
                  long uptime = SystemClock.uptimeMillis();
                  MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                  int childCount = drawerLayout.getChildCount();

                  for(; index < childCount; ++index) {
                     drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                  }

                  cancelEvent.recycle();
                  drawerLayout.q = true;
                  return;
               }
            }

            return;
         case 15:
            androidx.recyclerview.widget.d fastScroller = (androidx.recyclerview.widget.d)this.target;
            ValueAnimator showHideAnimator = fastScroller.z;
            byte animationState = fastScroller.A;
            // From state 1 the running animation is cancelled first, and from state 2 it is not.
            // Any other state leaves the scrollbar alone. The fade then runs from the current
            // value to 0 over 500 ms.
            if (animationState != 1) {
               if (animationState != 2) {
                  return;
               }
            } else {
               showHideAnimator.cancel();
            }

            fastScroller.A = 3;
            showHideAnimator.setFloatValues((Float)showHideAnimator.getAnimatedValue(), 0.0F);
            showHideAnimator.setDuration(500L);
            showHideAnimator.start();
            return;
         case 18:
            FrozenMainStackFramesLogger stackLogger = (FrozenMainStackFramesLogger)this.target;
            FrameCapture capture = stackLogger.currentCapture;
            if (capture != null) {
               ((Handler)stackLogger.probingHandler.getValue()).postDelayed(this, FrozenMainStackFramesLogger.SAMPLE_INTERVAL_MILLIS);
               StackTraceElement[] stackTrace = stackLogger.mainThread.getStackTrace();
               String header = TextJoiner.surround(SystemClock.uptimeMillis() - capture.dispatchStartUptime, "Captured ", " ms after message dispatch start");
               StringBuilder sample = new StringBuilder(header);
               sample.append('\n');
               int frameCount = stackTrace.length;

               for(int frame = 0; frame < frameCount; ++frame) {
                  sample.append("\tat " + stackTrace[frame]);
                  sample.append('\n');
               }

               String sampleText = sample.toString();
               int payloadLength = 0;

               for(String existing : (CopyOnWriteArrayList<String>)capture.samples) {
                  payloadLength += existing.length();
               }

               int newLength = sampleText.length() + payloadLength;
               CopyOnWriteArrayList samples = (CopyOnWriteArrayList)capture.samples;
               // Total sample text is capped at 100000 characters. For example, 99000 stored plus
               // a 1500-character sample gives 100500, so a marker is added and sampling stops.
               if (newLength < 100000) {
                  samples.add(sampleText);
                  return;
               }

               samples.add("Reached max payload size, no more sampling");
               ((Handler)stackLogger.probingHandler.getValue()).removeCallbacks(this);
               return;
            }

            return;
         case 19:
            ((CaptureFuture)this.target).cancel(true);
            return;
         case 20:
            SchedulerHelper schedulerHelper = (SchedulerHelper)this.target;
            DelayedCallableFuture delayedFuture = (DelayedCallableFuture)schedulerHelper.tertiary;
            // getAndSet(null) lets only one caller win, so the callbacks are removed at most once.
            if (delayedFuture.pending.getAndSet(null) != null) {
               ((Handler)schedulerHelper.primary).removeCallbacks(delayedFuture);
               return;
            }

            return;
         case 21:
            com.facebook.imagepipeline.producers.c producerTask = (com.facebook.imagepipeline.producers.c)this.target;
            producerTask.a.execute(producerTask.c);
            return;
         case 22:
            CaptureResultWrapper resultWrapper = (CaptureResultWrapper)this.target;
            resultWrapper.request = null;
            resultWrapper.result = null;
            return;
         case 23:
            androidx.appcompat.widget.h popupWindow = (androidx.appcompat.widget.h)this.target;
            View dropDownList = popupWindow.c;
            if (dropDownList != null && dropDownList.isAttachedToWindow() && popupWindow.c.getCount() > popupWindow.c.getChildCount() && popupWindow.c.getChildCount() <= popupWindow.m) {
               popupWindow.z.setInputMethodMode(2);
               popupWindow.e();
               return;
            }

            return;
         case 24:
            OneShotDrawListener drawListener = (OneShotDrawListener)this.target;
            ViewTreeObserver viewTreeObserver = drawListener.view.getViewTreeObserver();
            // Calls on a ViewTreeObserver that is no longer alive throw, so the listener is
            // removed only from a live one.
            if (viewTreeObserver.isAlive()) {
               viewTreeObserver.removeOnDrawListener(drawListener);
               return;
            }

            return;
         case 26:
            RecyclerView recyclerView = (RecyclerView)this.target;
            if (recyclerView.u && !recyclerView.isLayoutRequested()) {
               if (!recyclerView.s) {
                  recyclerView.requestLayout();
                  return;
               }

               if (recyclerView.x) {
                  recyclerView.w = true;
                  return;
               }

               recyclerView.m();
               return;
            }

            return;
         case 27:
            SessionFlusher sessionFlusher = (SessionFlusher)this.target;
            CompletableValue fileStoreValue = sessionFlusher.sessionStore;
            Iterator storedFiles = ((SessionFileStore)fileStoreValue.get()).storedFiles().iterator();

            while(storedFiles.hasNext()) {
               File sessionFile = (File)storedFiles.next();
               Logger3 sessionLogger = sessionFlusher.logger;
               sessionLogger.fatal("SessionTracker#flushStoredSession() - attempting delivery");
               ProviderSource client = sessionFlusher.client;
               DependencyInfo dependencyInfo = (DependencyInfo)client.dependencyInfo;
               String apiKey = sessionFlusher.config.apiKey;
               SessionPayload payload = new SessionPayload(sessionFile, dependencyInfo, sessionLogger, apiKey);
               // Only payloads that need metadata get fresh app and device snapshots attached
               // before delivery.
               if (payload.needsMetadata()) {
                  AppDataSource appDataSource = (AppDataSource)client.appDataSource;
                  ClientConfig clientConfig = appDataSource.config;
                  String appId = appDataSource.appId;
                  String releaseStage = appDataSource.releaseStage;
                  String appVersion = appDataSource.appVersion;
                  CompletableValue buildUuid = clientConfig.buildUuid;
                  Integer versionCode = clientConfig.versionCode;
                  payload.app = new AppSnapshot((String)null, appId, releaseStage, appVersion, (String)null, buildUuid, "android", versionCode);
                  payload.device = ((DeviceDataSource)client.deviceDataSource).snapshot();
               }

               DeliveryStatus status = sessionFlusher.deliver(payload);
               FileStore fileStore = (SessionFileStore)fileStoreValue.get();
               // Delivered and invalid payloads are deleted. Undelivered ones are kept unless they
               // are older than the cutoff.
               switch(status) {
                  case DELIVERED:
                     fileStore.deleteFiles(Collections.singletonList(sessionFile));
                     sessionLogger.fatal("Sent 1 new session to Bugsnag");
                     break;
                  case UNDELIVERED:
                     // Sessions older than 60 days are discarded instead of kept for another attempt.
                     Calendar cutoff = Calendar.getInstance();
                     // Field 5 is Calendar.DATE, so this moves the cutoff back 60 days.
                     cutoff.add(5, -60);
                     if (ReactFeatureFlagsUtils.parseFileTimestamp(sessionFile) < cutoff.getTimeInMillis()) {
                        long timestamp = ReactFeatureFlagsUtils.parseFileTimestamp(sessionFile);
                        sessionLogger.verbose("Discarding historical session (from {" + new Date(timestamp) + "}) after failed delivery");
                        fileStore.deleteFiles(Collections.singletonList(sessionFile));
                     } else {
                        // The file is released but not deleted, so a later flush can try again.
                        fileStore.releaseFiles(Collections.singletonList(sessionFile));
                        sessionLogger.verbose("Leaving session payload for future delivery");
                     }
                     break;
                  case FAILURE:
                     sessionLogger.verbose("Deleting invalid session tracking payload");
                     fileStore.deleteFiles(Collections.singletonList(sessionFile));
                     break;
                  default:
                     break;
               }
            }

            return;
         case 28:
            ((StaggeredGridLayoutManager)this.target).D0();
            return;
         default:
            ((TabsContainer)this.target).c();
      }
   }
}
