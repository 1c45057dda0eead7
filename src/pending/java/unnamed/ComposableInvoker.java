package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls F() on the owner and returns Unit.
 */
public final class ComposableInvoker implements Function0 {
   public final byte kind;
   public final androidx.compose.runtime.e owner;

   public ComposableInvoker(androidx.compose.runtime.e owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      androidx.compose.runtime.e owner = this.owner;
      // Both branches call owner.F(), so kind does not change the effect.
      switch(kind) {
         case 0:
            owner.F();
            return Unit.INSTANCE;
         default:
            owner.F();
            return Unit.INSTANCE;
      }
   }
}
