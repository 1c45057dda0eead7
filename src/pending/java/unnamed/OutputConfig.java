/*
 * Holds the parameters of one output: format, resolution, maximum image count, a physical camera
 * id, an optional Integer cap and several optional configuration objects, plus a list of extra
 * surfaces. Everything is fixed at construction except surfaces, which starts as a new empty list.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class OutputConfig {
    public final int format;
    public final Size resolution;
    public final int maxImages;
    public final String physicalCameraId;
    public final Integer maxFps;
    public final MultiRoleHandler dynamicRange;
    public final ColorSpaceConfig colorSpace;
    public final DynamicRangeProfile streamUseCase;
    public final StreamUseCase2 mirrorMode;
    public final StreamUseHint imageFormat;
    public final List extraSurfaces;
    public final ArrayList surfaces;

    /**
     * Calls getClass on size and str only so that a null fails fast with NullPointerException. The
     * other references, including num and list, may be null.
     */
    public OutputConfig(int i, Size size, int i2, String str, Integer num, MultiRoleHandler multiRoleHandler, ColorSpaceConfig colorSpaceConfig, DynamicRangeProfile dynamicRangeProfile, StreamUseCase2 streamUseCase2, StreamUseHint streamUseHint, List list) {
        size.getClass();
        str.getClass();
        this.format = i;
        this.resolution = size;
        this.maxImages = i2;
        this.physicalCameraId = str;
        this.maxFps = num;
        this.dynamicRange = multiRoleHandler;
        this.colorSpace = colorSpaceConfig;
        this.streamUseCase = dynamicRangeProfile;
        this.mirrorMode = streamUseCase2;
        this.imageFormat = streamUseHint;
        this.extraSurfaces = list;
        this.surfaces = new ArrayList();
    }

    @Override
    public final String toString() {
        // Only format appears in the text, so format 35 prints as OutputConfig-35, and two configs
        // with the same format print the same.
        return "OutputConfig-" + this.format;
    }
}
