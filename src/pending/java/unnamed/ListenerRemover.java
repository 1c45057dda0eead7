package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Removes one listener from owner when invoked; each instance is bound to one owner, one listener
 * and one set.
 */
public final class ListenerRemover implements Function0 {
   public final com.jalderix.nitro.camera.hybrids.b owner;
   public final Function1 listener;
   // Selects which of the owner's listener sets the listener is removed from.
   public final byte kind;

   public ListenerRemover(com.jalderix.nitro.camera.hybrids.b owner, Function1 listener, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.listener = listener;
   }

   /**
    * Kind 0 removes from set g; every other kind value removes from set h.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.owner.g.remove(this.listener);
            return Unit.INSTANCE;
         default:
            this.owner.h.remove(this.listener);
            return Unit.INSTANCE;
      }
   }
}
