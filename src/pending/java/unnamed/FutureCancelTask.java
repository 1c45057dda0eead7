/*
 * Runnable that acts on one CaptureFuture for an ExecutorRegistry. The mode byte chooses between
 * cancelling the future and removing it from the registry's futures collection.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCancelTask implements Runnable {
   public final byte mode;
   public final ExecutorRegistry registry;
   public final CaptureFuture future;

   public FutureCancelTask(ExecutorRegistry registry, CaptureFuture future, byte mode) {
      this.mode = mode;
      this.registry = registry;
      this.future = future;
   }

   @Override
   public final void run() {
      byte currentMode = this.mode;
      Future pending = this.future;
      ExecutorRegistry owner = this.registry;
      switch (currentMode) {
         case 0:
            // getClass is called only so that a null registry throws NullPointerException before
            // the future is touched.
            owner.getClass();
            // A failed cancel means the future already completed, so its EncoderCallback2 result
            // is fetched and cancelled instead; errors from get are logged under the registry's
            // tag.
            if (!pending.cancel(true)) {
               RenderActions.check(null, pending.isDone());

               try {
                  ((EncoderCallback2)pending.get()).cancel();
               } catch (CancellationException | ExecutionException | InterruptedException e) {
                  ArrayConverter.log(owner.config.tag, "Unable to cancel the input buffer: " + e);
               }
            }
            break;
         default:
            // Any non-zero mode only removes the future from the registry and does not cancel it.
            owner.futures.remove(pending);
      }
   }
}
