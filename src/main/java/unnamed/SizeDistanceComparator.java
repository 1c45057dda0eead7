/*
 * Orders Size objects by how far their CameraSizes.area lies from a fixed target area, closest
 * first when sorted ascending.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator {
   public final int targetArea;

   public SizeDistanceComparator(int targetArea) {
      this.targetArea = targetArea;
   }

   @Override
   public final int compare(Object first, Object second) {
      Size firstSize = (Size)first;
      Size secondSize = (Size)second;
      int area1 = CameraSizes.area(firstSize);
      int targetArea = this.targetArea;
      int diff1 = Math.abs(area1 - targetArea);
      int diff2 = Math.abs(CameraSizes.area(secondSize) - targetArea);
      // Example: target 100 with areas 90 and 130 gives 10 - 30 = -20, so the first size sorts
      // ahead.
      return diff1 - diff2;
   }
}
