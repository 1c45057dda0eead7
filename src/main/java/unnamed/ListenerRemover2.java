package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Removes the listener from one of the owner's collections: kind 0 the stopped listeners, kind 1
 * the interruption-ended listeners, and any other kind the started listeners.
 */
public final class ListenerRemover2 implements Function0 {
   public final Function0 listener;
   public final byte kind;
   public final com.jalderix.nitro.camera.hybrids.HybridCameraSession owner;

   public ListenerRemover2(com.jalderix.nitro.camera.hybrids.HybridCameraSession owner, Function0 listener, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.listener = listener;
   }

   public Object invoke() {
      Function0 listener = this.listener;
      com.jalderix.nitro.camera.hybrids.HybridCameraSession owner = this.owner;
      switch (this.kind) {
         case 0:
            owner.onStoppedListeners.remove(listener);
            break;
         case 1:
            owner.onInterruptionEndedListeners.remove(listener);
            break;
         default:
            owner.onStartedListeners.remove(listener);
      }

      return Unit.INSTANCE;
   }
}
