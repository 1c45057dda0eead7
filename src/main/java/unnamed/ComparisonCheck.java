package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 is true when the offset is below the maximum. Any other kind is true only for an
 * offset strictly above 0.
 */
public final class ComparisonCheck implements Function0 {
   public final byte kind;
   public final TextFieldScrollerPosition controller;

   public ComparisonCheck(TextFieldScrollerPosition controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean result = false;
      TextFieldScrollerPosition controller = this.controller;
      switch(kind) {
      case 0:
         if (controller.getOffset() < controller.getMaximum()) {
            result = true;
         }

         return result;
      default:
         if (controller.getOffset() > 0.0F) {
            result = true;
         }

         return result;
      }
   }
}
