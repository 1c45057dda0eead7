/*
 * Stateless LongCombiner singleton whose select returns its first argument unchanged and ignores
 * the second.
 */
package unnamed;

public final class IdentityLongCombiner implements LongCombiner {
   public static final IdentityLongCombiner INSTANCE;

   @Override
   public final long select(long instance, long currentSpeed) {
      return instance;
   }

   static {
      INSTANCE = new IdentityLongCombiner();
   }
}
