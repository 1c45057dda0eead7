/*
 * Holds one shared IntRange from 0 to 65535, both ends inclusive, plus a singleton instance.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class PortRanges {
  public static final IntRange PORT_RANGE;
  public static final PortRanges INSTANCE = new PortRanges();

  static {
    PORT_RANGE = new IntRange(0, 65535);
  }
}
