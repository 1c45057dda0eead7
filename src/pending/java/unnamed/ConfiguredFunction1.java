/*
 * Kotlin Function1 whose invoke dispatches on kind. Kind 0 passes intArg, flag, the payload as a
 * SheetHeightState and the argument as a ScreenEvent to OTPElementUIKt.g. Any other kind passes
 * intArg, flag, the payload as a String and the argument as a Context to SharedPartnerAuthKt.o.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.uicore.elements.OTPElementUIKt;

import kotlin.jvm.functions.Function1;

public final class ConfiguredFunction1 implements Function1 {
   public final byte kind;
   public final int intArg;
   public final boolean flag;
   public final Object payload;

   public ConfiguredFunction1(Object payload, boolean flag, int intArg, byte kind) {
      this.kind = kind;
      this.intArg = intArg;
      this.flag = flag;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object value) {
      // The payload and argument types must match the kind, or the casts throw ClassCastException.
      switch (this.kind) {
         case 0:
            SheetHeightState sheetHeight = (SheetHeightState) this.payload;
            ScreenEvent event = (ScreenEvent) value;
            return OTPElementUIKt.g(this.intArg, this.flag, sheetHeight, event);
         default:
            String text = (String) this.payload;
            Context context = (Context) value;
            return SharedPartnerAuthKt.o(this.intArg, this.flag, text, context);
      }
   }
}
