/*
 * Immutable 2D direction that keeps the length of an (x, y) vector and its unit components, with
 * eight compass constants plus ZERO; UP has negative y, so y grows downward.
 */
package unnamed;

public final class Direction {
   public static final Direction LEFT;
   public static final Direction RIGHT;
   public static final Direction UP;
   public static final Direction DOWN;
   public static final Direction UP_RIGHT;
   public static final Direction DOWN_RIGHT;
   public static final Direction UP_LEFT;
   public static final Direction DOWN_LEFT;
   public static final Direction ZERO;
   public final double length;
   public final double unitX;
   public final double unitY;

   static {
      LEFT = new Direction(-1.0, (double)0.0F);
      RIGHT = new Direction((double)1.0F, (double)0.0F);
      UP = new Direction((double)0.0F, -1.0);
      DOWN = new Direction((double)0.0F, (double)1.0F);
      UP_RIGHT = new Direction((double)1.0F, -1.0);
      DOWN_RIGHT = new Direction((double)1.0F, (double)1.0F);
      UP_LEFT = new Direction(-1.0, -1.0);
      DOWN_LEFT = new Direction(-1.0, (double)1.0F);
      ZERO = new Direction((double)0.0F, (double)0.0F);
   }

   /**
    * Vectors of length 0.1 or less keep their length but get unit (0, 0), which also avoids
    * dividing by zero. Example: UP_RIGHT (1, -1) has length about 1.414 and unit about (0.707,
    * -0.707), while (0.05, 0.05) has length about 0.071 and unit (0, 0).
    */
   public Direction(double x, double y) {
      double hypot = Math.hypot(x, y);
      this.length = hypot;
      boolean nonZero;
      if (hypot > 0.1) {
         nonZero = true;
      } else {
         nonZero = false;
      }

      double unit;
      if (nonZero) {
         unit = x / hypot;
      } else {
         unit = (double)0.0F;
      }

      this.unitX = unit;
      if (nonZero) {
         unit = y / hypot;
      } else {
         unit = (double)0.0F;
      }

      this.unitY = unit;
   }
}
