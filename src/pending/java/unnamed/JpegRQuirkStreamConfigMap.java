/*
 * Camera stream configuration map that hides the JPEG_R format whenever PixelJpegRSupportedQuirk
 * is registered, and otherwise defers to the delegate. The quirk is looked up in GlobalRegistry on
 * every call, not cached. The format list, output sizes, high-resolution sizes and minimum frame
 * duration each report JPEG_R as absent in their own way.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.List;

public final class JpegRQuirkStreamConfigMap extends DelegateHolder2 {

    public static boolean isPixelJpegRQuirkPresent() {
        return GlobalRegistry.getAll().get(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public Integer[] getOutputFormats() {
        Integer[] outputFormats = super.getOutputFormats();

        // For example, formats [JPEG, JPEG_R, YUV] become [JPEG, YUV]. A null array from the
        // delegate stays null.
        if (isPixelJpegRQuirkPresent()) {
            List<Integer> formats = new ArrayList<>();
            if (outputFormats != null) {
                for (Integer format : outputFormats) {
                    if (format == ImageFormat.JPEG_R) {
                        continue;
                    }
                    formats.add(format);
                }
                outputFormats = formats.toArray(new Integer[]{});
            }
        }
        return outputFormats;
    }

    @Override
    public Size[] getOutputSizes(int format) {
        if (format == ImageFormat.JPEG_R && isPixelJpegRQuirkPresent()) {
            // Null means no sizes for JPEG_R, which matches its removal from getOutputFormats.
            return null;
        }
        return super.getOutputSizes(format);
    }

    @Override
    public Size[] getHighResolutionSizes(int format) {
        if (format == ImageFormat.JPEG_R && isPixelJpegRQuirkPresent()) {
            return null;
        }
        return super.getHighResolutionSizes(format);
    }

    @Override
    public long getOutputMinFrameDuration(int format, Size size) {
        // Throws on a null size even when the quirk path returns early.
        size.getClass();

        if (format == ImageFormat.JPEG_R && isPixelJpegRQuirkPresent()) {
            // Returns 0 for the hidden format instead of asking the delegate.
            return 0L;
        }
        return super.getOutputMinFrameDuration(format, size);
    }

    public JpegRQuirkStreamConfigMap(Object delegate) {
        super(delegate);
    }
}
