/*
 * Holds the single result of loading a Lottie composition, either a composition or a Throwable,
 * and hands it to success or failure listeners. The result is set exactly once: either at once in
 * the constructor, or by an AsyncFutureTask that runs on the shared EXECUTOR. setResult stores it
 * and then notifies listeners directly when called on the main thread; from any other thread, it
 * posts a DispatchTask2 for this task to the main-looper handler. A listener added after a result
 * exists is called at once and also kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LottieTask {
  public static Executor EXECUTOR;

  static {
    // The system property is read once at class load; the value "true" swaps the cached thread
    // pool for a ScreenRecordingListener executor.
    if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
      Executor eDir = new ScreenRecordingListener(
        (byte) 1);
      EXECUTOR = eDir;
    } else {
      EXECUTOR = Executors.newCachedThreadPool(new LottieThreadFactory());
    }
  }

  /**
   * Insertion-ordered sets, so listeners are called in the order they were added, and adding the
   * same listener twice keeps a single entry.
   */
  public final LinkedHashSet successListeners = new LinkedHashSet(1);
  public final LinkedHashSet failureListeners = new LinkedHashSet(1);
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * volatile so that a result stored on a worker thread is seen by main-thread reads; null means
   * the task has not finished.
   */
  public volatile CompositionResult result = null;

  public LottieTask(LottieComposition2 composition) {
    setResult(new CompositionResult(composition));
  }

  /**
   * With runSynchronously, the callable runs on the caller's thread and any Throwable it throws is
   * stored as a failure result; otherwise the callable runs on EXECUTOR.
   */
  public LottieTask(Callable callable, boolean runSynchronously) {
    if (runSynchronously) {
      try {
        setResult((CompositionResult) callable.call());
      } catch (Throwable t) {
        setResult(new CompositionResult(t));
      } return;
    }
      Executor executor = EXECUTOR;
      AsyncFutureTask task = new AsyncFutureTask(callable);
      // owner is set before execute, so the task already refers to this object when it starts.
      task.owner = this;
      executor.execute(task);
  }

  public final synchronized void addFailureListener(LottieListener listener) {
    CompositionResult result = this.result;
    // When a failure is already stored, the new listener is called right away on the calling
    // thread and is still registered.
    if (result != null) {
      Throwable exception = result.exception;
      if (exception != null) {
        listener.onResult(exception);
      }
    }

    this.failureListeners.add(listener);
  }

  public final synchronized void addSuccessListener(LottieListener listener) {
    CompositionResult result = this.result;
    if (result != null) {
      LottieComposition2 composition = result.value;
      if (composition != null) {
        listener.onResult(composition);
      }
    }

    this.successListeners.add(listener);
  }

  public final void notifyListeners() {
    CompositionResult result = this.result;
    if (result == null) {
      return;
    }

    LottieComposition2 composition = result.value;
    if (composition != null) {
      synchronized(this) {
        // Iterates a copy, so a listener that adds listeners during its callback does not break
        // the iteration.
        for (Iterator iterator = new ArrayList<>(this.successListeners).iterator(); iterator.hasNext();) {
          LottieListener listener = (LottieListener) iterator.next();
          listener.onResult(composition);
        }
      }
      return;
    }

    Throwable exception = result.exception;
    synchronized(this) {
      ArrayList listenersCopy = new ArrayList<>(this.failureListeners);
      // With no failure listeners, the error is only logged, not thrown.
      if (!listenersCopy.isEmpty()) {
        for (LottieListener listener : (ArrayList<LottieListener>) listenersCopy) {
          listener.onResult(exception);
        }
        return;
      }

      LottieLog.log("Lottie encountered an error but no failure listener was added:", exception);
    }
  }

  public final void setResult(CompositionResult result) {
    CompositionResult current = this.result;
    // Only the first result is stored; any later call goes to throwIllegalState instead.
    if (current == null) {
      this.result = result;
      if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      DispatchTask2 dispatchTask = new DispatchTask2((byte) 26, this);
      Handler mainHandler = this.handler;
      mainHandler.post(((Runnable)(dispatchTask)));
    } else {
        notifyListeners();
      }
    } else {
      PreconditionHelpers.throwIllegalState("A task may only be set once.");
    }
  }
}
