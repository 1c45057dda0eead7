/*
 * Immutable pairing of a video Quality with an int aspect ratio, compared by value.
 */
package unnamed;

import androidx.camera.video.Quality;

public final class QualityRatio {
   public final Quality quality;
   public final int aspectRatio;

   public QualityRatio(Quality quality, int aspectRatio) {
      // Rejecting a null quality here lets equals and hashCode call methods on it without checks.
      if (quality != null) {
         this.quality = quality;
         this.aspectRatio = aspectRatio;
      } else {
         throw new NullPointerException("Null quality");
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("QualityRatio{quality=").append(this.quality).append(", aspectRatio=");
      return FloatHashHelper.finish(builder, this.aspectRatio, "}");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result = false;
         if (other instanceof QualityRatio) {
            QualityRatio ratio = (QualityRatio)other;
            if (this.quality.equals(ratio.quality) && this.aspectRatio == ratio.aspectRatio) {
               result = true;
            }

         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the quality hash and the ratio with XOR and the multiplier 1000003, over the same
      // two fields that equals compares.
      return (this.quality.hashCode() ^ 1000003) * 1000003 ^ this.aspectRatio;
   }
}
