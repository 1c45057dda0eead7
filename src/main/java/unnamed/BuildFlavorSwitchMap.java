/*
 * Builds a lookup from each BuildFlavor ordinal to a switch case number: DEVELOPMENT 1, BETA 2,
 * RELEASE 3.
 */
package unnamed;

import com.squareup.util.BuildFlavor;

public abstract class BuildFlavorSwitchMap {
  public static final int[] $SwitchMap$com$squareup$util$BuildFlavor;

  static {
    // Ordinals not listed here stay 0, and each NoSuchFieldError catch lets a constant missing at
    // runtime be skipped.
    int[] mapping = new int[BuildFlavor.values().length];
    try {
      mapping[BuildFlavor.DEVELOPMENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BuildFlavor.BETA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BuildFlavor.RELEASE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$squareup$util$BuildFlavor = mapping;
  }
}
