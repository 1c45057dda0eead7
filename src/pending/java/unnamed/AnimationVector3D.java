/*
 * A three-component float vector for animations, addressed by index 0 to 2. Reads outside that
 * range give 0 and writes outside it are ignored. equals compares the fields with primitive ==,
 * and hashCode mixes the three values with multiplier 31.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {

   public float first;
   public float second;
   public float third;


   public AnimationVector3D(float first, float second, float third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final float get(int index) {
      switch(index) {
      case 0:
         return this.first;
      case 1:
         return this.second;
      case 2:
         return this.third;
      default:
         return 0.0F;
      }
   }

   @Override
   public final int size() {
      return 3;
   }

   @Override
   public final AnimationVector newVector() {
      // Returns a zeroed vector of the same size, not a copy of this one's values.
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.first = 0.0F;
      this.second = 0.0F;
      this.third = 0.0F;
   }

   /**
    * Note the parameter order: the value comes first and the index second.
    */
   @Override
   public final void set(float value, int index) {
      switch(index) {
      case 0:
         this.first = value;
         return;
      case 1:
         this.second = value;
         return;
      case 2:
         this.third = value;
         return;
      default:
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof AnimationVector3D)) {
         return false;
      } else {
         AnimationVector3D vector = (AnimationVector3D)other;
         // Primitive float comparison, so a NaN component makes two vectors unequal even when both
         // hold NaN there.
         return vector.first == this.first && vector.second == this.second && vector.third == this.third;
      }
   }

   @Override
   public final int hashCode() {
      // The first component's hash times 31 goes with the second component into HashUtils.combine,
      // and the third component's hash is added to the result.
      int hash = Float.hashCode(this.first) * 31;
      int combined = HashUtils.combine(this.second, hash, 31);
      return Float.hashCode(this.third) + combined;
   }

   @Override
   public final String toString() {
      return "AnimationVector3D: v1 = " + this.first + ", v2 = " + this.second + ", v3 = " + this.third;
   }
}
