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
         case 2:
            AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2)this.target;
            // Unscheduling first keeps an earlier scheduled copy from firing again. The invalidate
            // then asks for a redraw.
            animatedDrawable.unscheduleSelf(this);
            animatedDrawable.invalidateSelf();
            return;
         case 9:
            Object pendingTask = ((WeakReference)this.target).get();
            if (pendingTask != null) {
               ((PendingTask)pendingTask).run();
               return;
            }

            return;
         case 18:
            FrozenMainStackFramesLogger stackLogger = (FrozenMainStackFramesLogger)this.target;
            FrameCapture capture = stackLogger.currentCapture;
            if (capture != null) {
               ((Handler)stackLogger.probingHandler.getValue()).postDelayed(this, FrozenMainStackFramesLogger.SAMPLE_INTERVAL_MILLIS);
               StackTraceElement[] stackTrace = stackLogger.mainThread.getStackTrace();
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

               for(String existing : (CopyOnWriteArrayList<String>)capture.frames) {
                  payloadLength += existing.length();
               }

               int newLength = sampleText.length() + payloadLength;
               CopyOnWriteArrayList samples = (CopyOnWriteArrayList)capture.frames;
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
            ((java.util.concurrent.Future)this.target).cancel(true);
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
         default:
            ((TabsContainer)this.target).flushPendingUpdates();
      }
   }
}
