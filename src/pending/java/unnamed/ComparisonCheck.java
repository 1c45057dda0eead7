package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 is true when the offset is below the velocity value. Any other kind is true only for an
 * offset strictly above 0.
 */
public final class ComparisonCheck implements Function0 {
   public final byte kind;
   public final ScrollAnimationController controller;

   public ComparisonCheck(ScrollAnimationController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean result = false;
      ScrollAnimationController controller = this.controller;
      switch(kind) {
      case 0:
         if (controller.offsetAnimatable.getFloatValue() < controller.velocityAnimatable.getFloatValue()) {
            result = true;
         }

         return result;
      default:
         if (controller.offsetAnimatable.getFloatValue() > 0.0F) {
            result = true;
         }

         return result;
      }
   }
}
