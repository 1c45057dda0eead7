/*
 * Shared camera resolution constants plus a helper that gives a size's pixel count.
 */
package unnamed;

import android.util.Size;

public abstract class CameraSizes {
   public static final Size SIZE_ZERO = new Size(0, 0);
   public static final Size SIZE_QVGA = new Size(320, 240);
   public static final Size SIZE_VGA = new Size(640, 480);
   public static final Size SIZE_480P_WIDE = new Size(720, 480);
   public static final Size SIZE_720P = new Size(1280, 720);
   public static final Size SIZE_1080P = new Size(1920, 1080);
   public static final Size SIZE_1440P = new Size(1920, 1440);

   static {
      new Size(2560, 1440);
      new Size(3840, 2160);
   }

   /**
    * Multiplies width by height in int arithmetic, so SIZE_720P gives 1280 * 720 = 921600 and
    * SIZE_ZERO gives 0.
    */
   public static int area(android.util.Size size) {
      return size.getWidth() * size.getHeight();
   }
}
