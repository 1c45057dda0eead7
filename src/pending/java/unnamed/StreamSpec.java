/*
 * Holds one immutable stream configuration: resolution, the originally configured resolution,
 * dynamic range, session type, expected frame rate range, implementation options and the
 * zslDisabled flag. builderFor seeds a StreamSpecBuilder with defaults for one resolution.
 * toBuilder copies all seven fields back into a builder so that a changed copy can be built.
 * equals, hashCode and toString cover all seven fields, and only implementationOptions is handled
 * as possibly null.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {

    /**
     * The (0, 0) range is the default expected frame rate; Range equality is by value, so a
     * freshly made (0, 0) range matches this constant.
     */
    public static final Range<Integer> UNSPECIFIED_FRAME_RATE_RANGE = new Range<>(0, 0);
    public final Size resolution;
    public final Size originalConfiguredResolution;
    public final DynamicRangeSpec dynamicRange;
    public final int sessionType;
    public final Range<Integer> expectedFrameRateRange;
    public final CaptureConfigItem implementationOptions;
    public final boolean zslDisabled;

    public StreamSpec(Size resolution, Size originalConfiguredResolution, DynamicRangeSpec dynamicRange, int sessionType, Range<Integer> expectedFrameRateRange, CaptureConfigItem implementationOptions, boolean zslDisabled) {
        this.resolution = resolution;
        this.originalConfiguredResolution = originalConfiguredResolution;
        this.dynamicRange = dynamicRange;
        this.sessionType = sessionType;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;
    }

    /**
     * Uses the resolution for both resolution fields, session type 0, DynamicRangeSpec.DEFAULT and
     * zslDisabled false; implementationOptions stays unset.
     */
    public static StreamSpecBuilder builderFor(Size resolution) {
        StreamSpecBuilder builder = new StreamSpecBuilder();
        builder.setResolution(resolution);
        builder.originalConfiguredResolution = resolution;
        builder.sessionType = 0;
        Range<Integer> frameRateRange = UNSPECIFIED_FRAME_RATE_RANGE;
        if (frameRateRange != null) {
            builder.expectedFrameRateRange = frameRateRange;
            builder.dynamicRange = DynamicRangeSpec.DEFAULT;
            // The builder holds zslDisabled as a Boolean, so the value is boxed here.
            builder.zslDisabled = Boolean.FALSE;
            return builder;
        }
        Unreachable.throwNullPointer("Null expectedFrameRateRange");
        return null;
    }

    public final StreamSpecBuilder toBuilder() {
        StreamSpecBuilder builder = new StreamSpecBuilder();
        builder.resolution = resolution;
        builder.originalConfiguredResolution = originalConfiguredResolution;
        builder.dynamicRange = dynamicRange;
        builder.sessionType = sessionType;
        builder.expectedFrameRateRange = expectedFrameRateRange;
        builder.implementationOptions = implementationOptions;
        builder.zslDisabled = zslDisabled;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StreamSpec) {
            StreamSpec streamSpec = (StreamSpec) o;
            // Every field except implementationOptions is compared with equals directly, so a null
            // in one of those fields of this spec throws NullPointerException.
            return resolution.equals(streamSpec.resolution) &&
                    originalConfiguredResolution.equals(streamSpec.originalConfiguredResolution) &&
                    dynamicRange.equals(streamSpec.dynamicRange) &&
                    sessionType == streamSpec.sessionType &&
                    expectedFrameRateRange.equals(streamSpec.expectedFrameRateRange) &&
                    (implementationOptions == null ?
                            streamSpec.implementationOptions == null :
                            implementationOptions.equals(streamSpec.implementationOptions)) &&
                    zslDisabled == streamSpec.zslDisabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
        // starting from the hash of resolution XOR 1000003.
        int result = (((((resolution.hashCode() ^ 1000003) * 1000003 ^
                originalConfiguredResolution.hashCode()) * 1000003 ^
                dynamicRange.hashCode()) * 1000003 ^
                sessionType) * 1000003 ^
                expectedFrameRateRange.hashCode()) * 1000003;

        // A null implementationOptions counts as 0.
        result = (result ^ (implementationOptions == null ? 0 : implementationOptions.hashCode())) * 1000003;

        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; this last step
        // has no multiply.
        return (zslDisabled ? 1231 : 1237) ^ result;
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWith(new StringBuilder("StreamSpec{resolution=").append(resolution)
                .append(", originalConfiguredResolution=").append(originalConfiguredResolution)
                .append(", dynamicRange=").append(dynamicRange)
                .append(", sessionType=").append(sessionType)
                .append(", expectedFrameRateRange=").append(expectedFrameRateRange)
                .append(", implementationOptions=").append(implementationOptions)
                .append(", zslDisabled="), "}", zslDisabled);
    }
}
