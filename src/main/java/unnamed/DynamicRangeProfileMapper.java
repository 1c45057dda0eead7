/*
 * Two lookup tables map camera2 dynamic range profile bit flags to CameraX DynamicRange values and
 * back. The static block fills both once. bitToProfile maps each single bit to one range.
 * profileToBits maps each range to the list of its bits, and the Dolby Vision 10-bit and 8-bit
 * ranges each own four bits. findSupportedBits walks a range's list in order and returns the first
 * bit the device reports.
 */
package unnamed;

import androidx.camera.core.DynamicRange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class DynamicRangeProfileMapper {
    public static final LinkedHashMap bitToProfile = new LinkedHashMap<>();
    public static final LinkedHashMap profileToBits = new LinkedHashMap<>();

    static {
        Long standardBit = 1L;
        DynamicRange standard = DynamicRange.SDR;
        bitToProfile.put(standardBit, standard);
        profileToBits.put(standard, CollectionsKt.listOf(standardBit));
        Long hlgBit = 2L;
        bitToProfile.put(hlgBit, DynamicRange.HLG_10_BIT);
        // bitToProfile.get(hlgBit) returns the HLG_10_BIT just stored, so this pairs HLG with its
        // single bit like the other entries.
        profileToBits.put(bitToProfile.get(hlgBit), CollectionsKt.listOf(hlgBit));
        Long hdr10Bit = 4L;
        DynamicRange hdr10 = DynamicRange.HDR10_10_BIT;
        bitToProfile.put(hdr10Bit, hdr10);
        profileToBits.put(hdr10, CollectionsKt.listOf(hdr10Bit));
        Long hdr10PlusBit = 8L;
        DynamicRange hdr10Plus = DynamicRange.HDR10_PLUS_10_BIT;
        bitToProfile.put(hdr10PlusBit, hdr10Plus);
        profileToBits.put(hdr10Plus, CollectionsKt.listOf(hdr10PlusBit));
        // Several Dolby Vision profile bits map onto one spec each
        List dolbyVision10BitBits = CollectionsKt.listOf(new Long[]{64L, 128L, 16L, 32L});
        for (Object bit : dolbyVision10BitBits) {
            bitToProfile.put(((Number) bit).longValue(), DynamicRange.DOLBY_VISION_10_BIT);
        }
        // The same list object becomes the value, so the search order for this range is 64, 128,
        // 16, 32.
        profileToBits.put(DynamicRange.DOLBY_VISION_10_BIT, dolbyVision10BitBits);
        List dolbyVision8BitBits = CollectionsKt.listOf(new Long[]{1024L, 2048L, 256L, 512L});
        for (Object bit : dolbyVision8BitBits) {
            bitToProfile.put(((Number) bit).longValue(), DynamicRange.DOLBY_VISION_8_BIT);
        }
        profileToBits.put(DynamicRange.DOLBY_VISION_8_BIT, dolbyVision8BitBits);
    }

    /**
     * Returns null when the spec has no table entry or none of its bits is supported. For
     * DOLBY_VISION_10_BIT on a device reporting 16 and 128, it returns 128, because 128 comes
     * before 16 in the list.
     */
    public static Long findSupportedBits(DynamicRange spec, DynamicRangeProfiles dynamicRangeProfiles) {
        List bits = (List) profileToBits.get(spec);
        if (bits != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            for (Object bit : bits) {
                long value = ((Number) bit).longValue();
                // The long is boxed to a Long for contains, which is what lets it match the Long
                // elements of the supported set.
                if (supportedProfiles.contains(value)) {
                    return value;
                }
            }
        }

        return null;
    }
}
