/*
 * Maps each Bitmap.Config ordinal to a case number: 1 for ARGB_8888, 2 for HARDWARE, and 0 for
 * every other config.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigMapping {

    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static 
    {
        // The array is sized from the running platform's enum, so every ordinal indexes in range.
        int[] mapping = new int[Bitmap.Config.values().length];
        // A constant may be missing on the running platform
        try {
            mapping[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bitmap.Config.HARDWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$Config = mapping;
    }
}
