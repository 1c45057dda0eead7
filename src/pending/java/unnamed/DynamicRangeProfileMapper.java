package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Two-way lookup between camera2 dynamic range profile bits and specs. Each bit maps to one spec,
 * but a spec can own several bits. Insertion order is kept.
 */
public abstract class DynamicRangeProfileMapper {
    public static final LinkedHashMap bitToProfile = new LinkedHashMap<>();
    public static final LinkedHashMap profileToBits = new LinkedHashMap<>();

    static {
        Long standardBit = 1L;
        DynamicRangeSpec standard = DynamicRangeSpec.STANDARD;
        bitToProfile.put(standardBit, standard);
        profileToBits.put(standard, CollectionsKt.listOf(standardBit));
        Long hlgBit = 2L;
        bitToProfile.put(hlgBit, DynamicRangeSpec.HLG10);
        profileToBits.put(bitToProfile.get(hlgBit), CollectionsKt.listOf(hlgBit));
        Long hdr10Bit = 4L;
        DynamicRangeSpec hdr10 = DynamicRangeSpec.HDR10;
        bitToProfile.put(hdr10Bit, hdr10);
        profileToBits.put(hdr10, CollectionsKt.listOf(hdr10Bit));
        Long hdr10PlusBit = 8L;
        DynamicRangeSpec hdr10Plus = DynamicRangeSpec.HDR10_PLUS;
        bitToProfile.put(hdr10PlusBit, hdr10Plus);
        profileToBits.put(hdr10Plus, CollectionsKt.listOf(hdr10PlusBit));
        // Several Dolby Vision profile bits map onto one spec each
        List dolbyVision10BitBits = CollectionsKt.listOf(new Long[]{64L, 128L, 16L, 32L});
        for (Object bit : dolbyVision10BitBits) {
            bitToProfile.put(((Number) bit).longValue(), DynamicRangeSpec.DOLBY_VISION_10B);
        }
        // This list order is the search order in findSupportedBits, so 64 and 128 are tried before
        // 16 and 32.
        profileToBits.put(DynamicRangeSpec.DOLBY_VISION_10B, dolbyVision10BitBits);
        List dolbyVision8BitBits = CollectionsKt.listOf(new Long[]{1024L, 2048L, 256L, 512L});
        for (Object bit : dolbyVision8BitBits) {
            bitToProfile.put(((Number) bit).longValue(), DynamicRangeSpec.DOLBY_VISION_8B);
        }
        profileToBits.put(DynamicRangeSpec.DOLBY_VISION_8B, dolbyVision8BitBits);
    }

    /**
     * Returns the first bit listed for the spec that the device supports. Returns null when the
     * spec has no entry or none of its bits are supported.
     */
    public static Long findSupportedBits(DynamicRangeSpec spec, DynamicRangeProfiles dynamicRangeProfiles) {
        List bits = (List) profileToBits.get(spec);
        if (bits != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            for (Object bit : bits) {
                long value = ((Number) bit).longValue();
                if (supportedProfiles.contains(value)) {
                    return value;
                }
            }
        }

        return null;
    }
}
