/*
 * Maps a resize mode string to ImageResizeMethod, with null, empty and "auto" all giving AUTO.
 */
package unnamed;

import com.facebook.common.logging.FLog;
import com.facebook.react.views.image.ImageResizeMethod;

public final class ResizeMethodParser {

    public static ImageResizeMethod parseResizeMethod(String mode) {
        if (mode != null) {
            switch (mode) {
                case "":
                case "auto":
                    return ImageResizeMethod.AUTO;
                case "resize":
                    return ImageResizeMethod.RESIZE;
                case "scale":
                    return ImageResizeMethod.SCALE;
                case "none":
                    return ImageResizeMethod.NONE;
                default:
                    // Matching is case-sensitive, so a value like "Scale" lands here, logs a
                    // warning under the ReactNative tag and then falls back to AUTO.
                    FLog.w("ReactNative", "Invalid resize method: '" + mode + "'");
                    break;
            }
        }

        return ImageResizeMethod.AUTO;
    }
}
