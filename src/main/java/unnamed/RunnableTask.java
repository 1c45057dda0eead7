/*
 * Adapts a Runnable to NativeTask, passing the native handle and release flag to the superclass
 * and forwarding run to the wrapped runnable.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends NativeTask {

   public final Runnable runnable;

   public RunnableTask(Runnable runnable, long nativeTask, boolean hasReleaseCallback) {
      super(nativeTask, hasReleaseCallback);
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      runnable.run();
   }

   @Override
   public final String toString() {
      // The label reads Blocking when owned is set and Non-blocking otherwise.
      StringBuilder builder = new StringBuilder("Task[");
      Runnable runnable = this.runnable;
      return FloatHashHelper.finish(builder.append(runnable.getClass().getSimpleName())
             .append('@').append(DebugStringsKt.getHexAddress(runnable))
             .append(", ").append(this.handle)
             .append(", "), this.owned ? "Blocking" : "Non-blocking", ']');
   }
}
