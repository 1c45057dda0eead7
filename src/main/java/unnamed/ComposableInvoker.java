package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls F() on the owner and returns Unit.
 * The owner is Compose's Recomposer and F its frame clock's new-awaiter callback, onNewFrameAwaiter, which
 * runtime-android 1.10.5 keeps private (the served Recomposer hands its BroadcastFrameClock its own lambda).
 */
public final class ComposableInvoker implements Function0 {
   public final byte kind;
   public final androidx.compose.runtime.Recomposer owner;

   public ComposableInvoker(androidx.compose.runtime.Recomposer owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      androidx.compose.runtime.Recomposer owner = this.owner;
      switch(kind) {
         default:
            throw new IllegalStateException("kind " + kind + " stays out of the build (README)");
      }
   }
}
