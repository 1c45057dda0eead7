/*
 * Composable lambda that takes a resolvable string, an int and a kind. Compose calls it with a
 * composer and change flags, and the kind chooses which of four composable functions receives the
 * text, the int and both Compose arguments.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.SelectorKt;

import kotlin.jvm.functions.Function2;

public final class ResolvableStringComposable implements Function2 {
   // Selects which composable is invoked.
   public final byte kind;
   public final ResolvableString text;
   public final int value;

   public ResolvableStringComposable(ResolvableString text, int value, byte kind) {
      this.kind = kind;
      this.text = text;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      ComposerContext context = (ComposerContext)composer;
      // Compose passes the change flags boxed as an Integer. The flags are unboxed and forwarded
      // unchanged.
      int flags = (Integer)changed;
      // Kinds 0, 1 and 2 each select their own function. Any other byte goes to the fourth.
      switch(kind) {
         case 0:
            return OAuthConsentScreenKt.e(this.text, this.value, context, flags);
         case 1:
            return SectionUIKt.e(this.text, this.value, context, flags);
         case 2:
            return SelectorKt.a(this.text, this.value, context, flags);
         default:
            return WalletScreenKt.Q(this.text, this.value, context, flags);
      }
   }
}
