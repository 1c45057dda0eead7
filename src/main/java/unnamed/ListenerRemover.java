package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Removes one listener from owner when invoked; each instance is bound to one owner, one listener
 * and one set.
 */
public final class ListenerRemover implements Function0 {
   public final com.jalderix.nitro.camera.hybrids.HybridCameraSession owner;
   public final Function1 listener;
   // Selects which of the owner's listener sets the listener is removed from.
   public final byte kind;

   public ListenerRemover(com.jalderix.nitro.camera.hybrids.HybridCameraSession owner, Function1 listener, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.listener = listener;
   }

   /**
    * Kind 0 removes from the error listeners; every other kind value from the interruption-started listeners.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.owner.onErrorListeners.remove(this.listener);
            return Unit.INSTANCE;
         default:
            this.owner.onInterruptionStartedListeners.remove(this.listener);
            return Unit.INSTANCE;
      }
   }
}
