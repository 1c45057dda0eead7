/*
 * Stateless singleton PaymentActionResult that prints as NoOp; any two instances compare equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpAnimator extends PaymentActionResult {
   @NotNull
   public static final NoOpAnimator INSTANCE = new NoOpAnimator();

   @Override
   public final boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else {
         // Instance check rather than identity, so a second instance, if ever made, still equals
         // INSTANCE.
         return other instanceof NoOpAnimator;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash, consistent with equals treating all instances alike.
      return 999147343;
   }

   @NotNull
   @Override
   public final String toString() {
      return "NoOp";
   }
}
