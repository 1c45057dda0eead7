/*
 * Holds one float constant, ln(0.78)/ln(0.9) ≈ 2.358, computed once at class load.
 */
package unnamed;

public abstract class FlingConstants {
   public static final float DECELERATION_RATE;

   static {
      DECELERATION_RATE = (float)(Math.log(0.78) / Math.log(0.9));
   }
}
