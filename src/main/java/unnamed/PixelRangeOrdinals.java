/*
 * Maps PixelRange ordinals to case numbers: VIDEO's slot holds 1 and all others 0, and if VIDEO is
 * missing at runtime every slot stays 0.
 */
package unnamed;

import com.jalderix.nitro.camera.utils.PixelRange;

public abstract class PixelRangeOrdinals {
  public static final int[] $SwitchMap$com$jalderix$nitro$camera$utils$PixelRange;

  static {
    int[] pixelRanges = new int[PixelRange.values().length];
    try {
      pixelRanges[PixelRange.VIDEO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$jalderix$nitro$camera$utils$PixelRange = pixelRanges;
  }
}
