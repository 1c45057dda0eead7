package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Removes the listener from one of the owner's collections: kind 0 uses f, kind 1 uses i, and any
 * other kind uses e.
 */
public final class ListenerRemover2 implements Function0 {
   public final Function0 listener;
   public final byte kind;
   public final com.jalderix.nitro.camera.hybrids.b owner;

   public ListenerRemover2(com.jalderix.nitro.camera.hybrids.b owner, Function0 listener, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.listener = listener;
   }

   public Object invoke() {
      Function0 listener = this.listener;
      com.jalderix.nitro.camera.hybrids.b owner = this.owner;
      switch (this.kind) {
         case 0:
            owner.f.remove(listener);
            break;
         case 1:
            owner.i.remove(listener);
            break;
         default:
            owner.e.remove(listener);
      }

      return Unit.INSTANCE;
   }
}
