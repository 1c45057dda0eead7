/*
 * Holds one horizontal-reversal flag; toString reports it with vertical reversal fixed at false
 * and location null.
 */
package unnamed;

public final class ReverseMetadata {
   public boolean mIsReversedHorizontal;

   @Override
   public final String toString() {
      return FloatHashHelper.finish(new StringBuilder("Metadata{mIsReversedHorizontal="), this.mIsReversedHorizontal, ", mIsReversedVertical=false, mLocation=null}");
   }
}
