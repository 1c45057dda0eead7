/*
 * Wraps a promo badge composable as a two-argument function that Compose calls with a composer and
 * a changed-flags integer, keeping the flag, content and stored flags it was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.stripe.android.paymentsheet.ui.PromoBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoBadgeLambda implements Function2 {
   public final byte kind;
   public final boolean flag;
   public final Function2 content;
   public final int changedFlags;

   public PromoBadgeLambda(boolean flag, Function2 content, int changedFlags, byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      Composer composer = (Composer)p1;
      Integer changed = (Integer)p2;
      switch (kind) {
         case 0: {
            // Throws NullPointerException if the changed value is null. The value itself is not
            // used in this branch.
            changed.getClass();
            // The stored flags get their lowest bit set and pass through updateChangedFlags, and
            // the result stands in for the caller's changed value.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            PromoBadgeRenderer.render(flag, content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            // This branch passes the caller's changed value on with the stored flags and returns
            // whatever PromoBadgeKt.c returns.
            int changedValue = changed;
            return PromoBadgeKt.c(flag, content, changedFlags, composer, changedValue);
         }
      }
   }
}
