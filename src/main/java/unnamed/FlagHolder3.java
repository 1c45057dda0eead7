/*
 * Holds one mutable enabled flag, and equality compares only that flag. The hash is built from
 * enabled combined with fixed constant arguments through FloatHashHelper calls.
 */
package unnamed;

public final class FlagHolder3 {
   public boolean enabled;

   public FlagHolder3(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FlagHolder3 && this.enabled == ((FlagHolder3)other).enabled;
   }

   @Override
   public final int hashCode() {
      int hash = FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, false), 31, false);
      return Boolean.hashCode(false) + hash;
   }
}
