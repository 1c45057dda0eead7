/*
 * A Constraint variant carrying an int reason code, which alone drives its equality, hashing and
 * string form.
 */
package unnamed;

public final class ConstraintsNotMet extends Constraint {

   public final int reason;


   public ConstraintsNotMet(int reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstraintsNotMet)) {
         return false;
      } else {
         // Two instances are equal only when their reason codes match; hashCode uses that reason's
         // Integer hash, so it agrees with equals.
         return this.reason == ((ConstraintsNotMet) other).reason;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendIntAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
   }
}
