/*
 * Derives an orientation and a downscale factor for a decoded image from its EXIF data and a
 * requested rotation held in a DeferValue. Each helper calls ensureLoaded before reading the
 * wrapper's fields. computeSampleSize combines both rotation helpers to decide whether width and
 * height swap before it scales toward the requested size.
 */
package unnamed;

import com.facebook.common.internal.ImmutableList;

public abstract class ExifRotationUtils {
    public static final ImmutableList INVERTED_EXIF_ORIENTATIONS = ImmutableList.of(2, 7, 4, 5);

    public static final int getExifRotationForInverted(DeferValue deferValue, CloseableImageWrapper closeableImageWrapper) {
        closeableImageWrapper.ensureLoaded();
        Integer num = closeableImageWrapper.exifOrientation;
        ImmutableList immutableList = INVERTED_EXIF_ORIENTATIONS;
        // Stepping one list position per 90 degrees gives the next inverted orientation; for
        // example, orientation 7 at index 1 with a value of 90 lands on index 2, which gives 4.
        int indexOf = immutableList.indexOf(num);
        // An orientation outside the list is reported through Preconditions2.check and yields 0.
        if (indexOf < 0) {
            Preconditions2.check("Only accepts inverted exif orientations");
            return 0;
        }
        byte b = 0;
        byte value = deferValue.value;
        if (value != -1) {
            if (value == -1) {
                Logger6.info("Rotation is set to use EXIF");
                return 0;
            }
            b = value;
        }
        return ((Number) immutableList.get((indexOf + (b / 90)) % immutableList.size())).intValue();
    }

    public static final int getRotationAngle(DeferValue deferValue, CloseableImageWrapper closeableImageWrapper) {
        int i;
        byte b = deferValue.value;
        // A value of -2 returns 0 without loading the image.
        if (b == -2) {
            return 0;
        }
        closeableImageWrapper.ensureLoaded();
        int i2 = closeableImageWrapper.rotationAngle;
        // Only right angles count; any other stored angle, including 0, is treated as 0.
        if (i2 == 90 || i2 == 180 || i2 == 270) {
            closeableImageWrapper.ensureLoaded();
            i = closeableImageWrapper.rotationAngle;
        } else {
            i = 0;
        }
        // A value of -1 keeps the image's own angle.
        if (b == -1) {
            return i;
        }
        if (b != -1) {
            // Otherwise the requested angle is added and wrapped; for example, 270 plus 90 gives
            // 0.
            return (i + b) % 360;
        }
        Logger6.info("Rotation is set to use EXIF");
        return 0;
    }

    /**
     * Returns the scale in eighths, from 1 to 8. It returns 8 when z is false, when resizeOptions
     * is null, or when the computed value exceeds 8.
     */
    public static final int computeSampleSize(DeferValue deferValue, ResizeOptions resizeOptions, CloseableImageWrapper closeableImageWrapper, boolean z) {
        if (z && resizeOptions != null) {
            int rotationAngle = getRotationAngle(deferValue, closeableImageWrapper);
            closeableImageWrapper.ensureLoaded();
            boolean contains = INVERTED_EXIF_ORIENTATIONS.contains(closeableImageWrapper.exifOrientation);
            int i = 0;
            int exifRotationForInverted = contains ? getExifRotationForInverted(deferValue, closeableImageWrapper) : 0;
            boolean z2 = rotationAngle == 90 || rotationAngle == 270;
            boolean z3 = exifRotationForInverted == 5 || exifRotationForInverted == 7;
            if (z2 || z3) {
                i = 1;
            }
            // Width and height swap when the image is turned on its side.
            int imageWidth;
            if (i != 0) {
                closeableImageWrapper.ensureLoaded();
                imageWidth = closeableImageWrapper.height;
            } else {
                closeableImageWrapper.ensureLoaded();
                imageWidth = closeableImageWrapper.width;
            }
            int imageHeight;
            if (i != 0) {
                closeableImageWrapper.ensureLoaded();
                imageHeight = closeableImageWrapper.width;
            } else {
                closeableImageWrapper.ensureLoaded();
                imageHeight = closeableImageWrapper.height;
            }
            float f = resizeOptions.width;
            float f2 = imageWidth;
            float f3 = resizeOptions.height;
            float f4 = imageHeight;
            // This scale makes both sides reach at least the requested size, and the two checks
            // below cap it so neither scaled side exceeds 2048.
            float max = Math.max(f / f2, f3 / f4);
            if (f2 * max > 2048.0f) {
                max = 2048.0f / f2;
            }
            if (f4 * max > 2048.0f) {
                max = 2048.0f / f4;
            }
            // Rounds to eighths by adding two thirds. For example, 4000x3000 resized to 1000x1000
            // gives scale 1/3, and 8/3 + 2/3 ≈ 3.33 truncates to 3.
            int i2 = (int) ((max * 8.0f) + 0.6666667f);
            if (i2 <= 8) {
                return i2 < 1 ? 1 : i2;
            }
        }
        return 8;
    }
}
