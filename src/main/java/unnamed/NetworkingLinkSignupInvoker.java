/*
 * A three-argument Compose content lambda bound to a signup payload. It casts its arguments to a
 * RowScope, the Composer and the changed-flags int, then calls a screen function with the payload.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;

import kotlin.jvm.functions.Function3;

public final class NetworkingLinkSignupInvoker implements Function3 {
   public final byte kind;
   public final NetworkingLinkSignupState.Payload payload;

   public NetworkingLinkSignupInvoker(NetworkingLinkSignupState.Payload payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      NetworkingLinkSignupState.Payload payload = this.payload;
      RowScope modifierState = (RowScope)first;
      Composer composer = (Composer)second;
      // The third argument must be an Integer: a null fails with NullPointerException on unboxing,
      // and any other type fails with ClassCastException.
      int changed = (Integer)third;
      // Kind 0 calls h. Every other value calls c with the same four arguments.
      switch (this.kind) {
         case 0:
            return NetworkingLinkSignupScreenKt.h(payload, modifierState, composer, changed);
         default:
            return NetworkingLinkSignupScreenKt.c(payload, modifierState, composer, changed);
      }
   }
}
