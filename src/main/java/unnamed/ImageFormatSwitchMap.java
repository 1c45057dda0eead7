/*
 * Builds a lookup from ImageFormat ordinal to a switch case number: JPG maps to 1, PNG to 2, HEIC
 * to 3, and any other constant to 0.
 */
package unnamed;

import com.jalderix.nitro.image.ImageFormat;

public abstract class ImageFormatSwitchMap {
    public static final int[] $SwitchMap$com$jalderix$nitro$image$ImageFormat;

    static {
        int[] ordinals = new int[ImageFormat.values().length];
        // Each assignment sits in its own try, so a constant absent at run time leaves its slot at
        // 0 without stopping the others.
        try {
            ordinals[ImageFormat.JPG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ImageFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ImageFormat.HEIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$jalderix$nitro$image$ImageFormat = ordinals;
    }
}
