/*
 * Runs one of several small tasks chosen by a kind byte, casting the shared target to whatever
 * type that kind expects. Kind 9 holds its task through a weak reference and runs it only while
 * the task is still reachable. Kind 18 reposts itself on a handler to take repeated main-thread
 * stack samples, and kind 27 walks stored session files, delivers each one and then deletes or
 * keeps it by the delivery result. Any kind without its own case treats the target as a tabs
 * container and flushes its pending updates, so the caller must pair each kind with the matching
 * target type or the cast fails.
 */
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

import shadow.com.bugsnag.android.Client;
import shadow.com.bugsnag.android.Connectivity;
import shadow.com.bugsnag.android.DeliveryStatus;
import shadow.com.bugsnag.android.Logger;

/**
 * Runnable that performs one of several small tasks on its target, selected by {@code kind}.
 */
public final class DispatchRunnable5 implements Runnable {
   /**
    * Selects the branch in run; any value other than 2, 8, 9, 18, 19, 20 and 27 falls through to
    * the tabs-container flush.
    */
   public final byte kind;
   /**
    * Its runtime type must match the kind, since run casts it without checking.
    */
   public final Object target;

   public DispatchRunnable5(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Wraps the task weakly so that posting this runnable does not keep the task alive; once the
    * task has been collected, run does nothing.
    */
   public DispatchRunnable5(Runnable task) {
      this.kind = 9;
      this.target = new WeakReference(task);
   }

   @Override
   public void run() {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 2:
            AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2)this.target;
            animatedDrawable.unscheduleSelf(this);
            animatedDrawable.invalidateSelf();
            return;
         case 8:
            Client providerSource = (Client)this.target;
            ((Connectivity)providerSource.backgroundTask).registerForNetworkChanges();
            Context appContext = providerSource.appContext;
            ActionReceiver actionReceiver = providerSource.receiver;
            Logger receiverLogger = providerSource.getLogger();
            // With no actions in the map, no receiver is registered at all.
            if (!actionReceiver.actions.isEmpty()) {
               IntentFilter filter = new IntentFilter();
               // Each key of the actions map becomes one action in the filter.
               Iterator actionIterator = actionReceiver.actions.keySet().iterator();

               while(actionIterator.hasNext()) {
                  filter.addAction((String)actionIterator.next());
               }

               // A receiver the system refuses is logged, not rethrown.
               try {
                  appContext.registerReceiver(actionReceiver, filter);
               } catch (RuntimeException e) {
                  receiverLogger.w("Failed to register receiver", e);
               }
               return;
            }

            return;
         case 9:
            Object pendingTask = ((WeakReference)this.target).get();
            if (pendingTask != null) {
               ((Runnable)pendingTask).run();
               return;
            }

            return;
         case 18:
            FrozenMainStackFramesLogger stackLogger = (FrozenMainStackFramesLogger)this.target;
            FrameCapture capture = stackLogger.currentCapture;
            // A null capture means no dispatch is being timed, so sampling stops without
            // reposting.
            if (capture != null) {
               ((Handler)stackLogger.probingHandler.getValue()).postDelayed(this, FrozenMainStackFramesLogger.SAMPLE_INTERVAL_MILLIS);
               StackTraceElement[] stackTrace = stackLogger.mainThread.getStackTrace();
               // The header records how long after the capture's start this sample was taken,
               // measured on the uptime clock.
               String header = TextJoiner.surround(SystemClock.uptimeMillis() - capture.startMillis, "Captured ", " ms after message dispatch start");
               StringBuilder sample = new StringBuilder(header);
               sample.append('\n');
               int frameCount = stackTrace.length;

               for(int frame = 0; frame < frameCount; ++frame) {
                  sample.append("\tat " + stackTrace[frame]);
                  sample.append('\n');
               }

               String sampleText = sample.toString();
               int payloadLength = 0;

               // Sums the characters already stored so the cap covers the whole payload, not just
               // this one sample.
               for(String existing : (CopyOnWriteArrayList<String>)capture.frames) {
                  payloadLength += existing.length();
               }

               int newLength = sampleText.length() + payloadLength;
               CopyOnWriteArrayList samples = capture.frames;
               // Example: 99,000 stored characters plus a 1,500-character sample gives 100,500, so
               // the sample is dropped, the marker line is added and the pending repost is
               // removed, which ends sampling for this capture.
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
            ((java.util.concurrent.Future)this.target).cancel(true);
            return;
         case 20:
            SchedulerHelper schedulerHelper = (SchedulerHelper)this.target;
            DelayedCallableFuture delayedFuture = (DelayedCallableFuture)schedulerHelper.tertiary;
            // Atomically clears the pending value, so only the first run removes the delayed
            // callback and any later run finds null and does nothing.
            if (delayedFuture.pending.getAndSet(null) != null) {
               ((Handler)schedulerHelper.primary).removeCallbacks(delayedFuture);
               return;
            }

            return;
         case 27:
            SessionFlusher sessionFlusher = (SessionFlusher)this.target;
            CompletableValue fileStoreValue = sessionFlusher.sessionStore;
            // The store is read here to list the files and read again for each file below to
            // delete or release it.
            Iterator storedFiles = ((SessionFileStore)fileStoreValue.get()).storedFiles().iterator();

            while(storedFiles.hasNext()) {
               File sessionFile = (File)storedFiles.next();
               Logger3 sessionLogger = sessionFlusher.logger;
               sessionLogger.fatal("SessionTracker#flushStoredSession() - attempting delivery");
               Client client = sessionFlusher.client;
               DependencyInfo dependencyInfo = client.dependencyInfo;
               String apiKey = sessionFlusher.config.apiKey;
               SessionPayload payload = new SessionPayload(sessionFile, dependencyInfo, sessionLogger, apiKey);
               // A payload that lacks app and device data gets both filled from the client's
               // current sources before delivery.
               if (payload.needsMetadata()) {
                  AppDataSource appDataSource = client.appDataSource;
                  ClientConfig clientConfig = appDataSource.config;
                  String appId = appDataSource.appId;
                  String releaseStage = appDataSource.releaseStage;
                  String appVersion = appDataSource.appVersion;
                  CompletableValue buildUuid = clientConfig.buildUuid;
                  Integer versionCode = clientConfig.versionCode;
                  // The app snapshot takes the id, release stage and version from the app data
                  // source and the build UUID and version code from the config, with the platform
                  // fixed to android and two fields left null.
                  payload.app = new AppSnapshot((String)null, appId, releaseStage, appVersion, (String)null, buildUuid, "android", versionCode);
                  payload.device = client.deviceDataSource.snapshot();
               }

               DeliveryStatus status = sessionFlusher.deliver(payload);
               SessionFileStore fileStore = (SessionFileStore)fileStoreValue.get();
               switch(status) {
                  case DELIVERED:
                     // A delivered file is deleted so that it is not sent again.
                     fileStore.deleteFiles(Collections.singletonList(sessionFile));
                     sessionLogger.fatal("Sent 1 new session to Bugsnag");
                     break;
                  case UNDELIVERED:
                     // Sessions older than 60 days are discarded instead of kept for another attempt.
                     Calendar cutoff = Calendar.getInstance();
                     // Moves the cutoff 60 days back from now, which is then compared with the
                     // timestamp parsed from the file.
                     cutoff.add(5, -60);
                     if (ReactFeatureFlagsUtils.parseFileTimestamp(sessionFile) < cutoff.getTimeInMillis()) {
                        long timestamp = ReactFeatureFlagsUtils.parseFileTimestamp(sessionFile);
                        sessionLogger.verbose("Discarding historical session (from {" + new Date(timestamp) + "}) after failed delivery");
                        fileStore.deleteFiles(Collections.singletonList(sessionFile));
                     } else {
                        // Releasing the file, rather than deleting it, keeps it in the store for a
                        // later flush.
                        fileStore.releaseFiles(Collections.singletonList(sessionFile));
                        sessionLogger.verbose("Leaving session payload for future delivery");
                     }
                     break;
                  case FAILURE:
                     // A failed payload is treated as invalid and deleted, so it is never retried.
                     sessionLogger.verbose("Deleting invalid session tracking payload");
                     fileStore.deleteFiles(Collections.singletonList(sessionFile));
                     break;
                  // Any other status leaves the file as it is.
                  default:
                     break;
               }
            }

            return;
         default:
            ((TabsContainer)this.target).flushPendingUpdates();
      }
   }
}
