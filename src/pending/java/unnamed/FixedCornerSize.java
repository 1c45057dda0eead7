/*
 * Corner size fixed in dp. toPx ignores the shape size and converts the stored dp value to pixels
 * with the given density converter, so every shape gets the same radius.
 */
package unnamed;

public final class FixedCornerSize implements CornerSizeSpec {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float toPx(long shapeSize, DensityConverter density) {
      return density.dpToPx(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      // Two objects are equal when they are the same instance, or when the other is a
      // FixedCornerSize whose size DpValue.areEqual accepts. Any other type is unequal.
      boolean result = true;
      if (this != other) {
         if (other instanceof FixedCornerSize) {
            if (DpValue.areEqual(this.size, ((FixedCornerSize)other).size)) {
               return result;
            }
         } else {
            result = false;
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      return StringHelpers.appendAndFinish(new StringBuilder("CornerSize(size = "), this.size, ".dp)");
   }
}
