package unnamed;

public final class QuadraticPoint extends FloatPointBase {
   public final float x;
   public final float y;

   public QuadraticPoint(float x, float y) {
      super(1);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuadraticPoint)) {
         return false;
      } else {
         QuadraticPoint point = (QuadraticPoint)other;
         if (Float.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, point.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ReflectiveQuadTo(x=");
      builder.append(this.x);
      builder.append("");
      return HashUtil.appendAndClose(builder, this.y, ')');
   }
}
