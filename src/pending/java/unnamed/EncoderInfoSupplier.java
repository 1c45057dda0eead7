/*
 * Lazily computes one of five values for a CodecInfo, chosen by the kind byte: the encoder's
 * profile data, whether the profile's largest width or height exceeds the codec's supported range,
 * and the supported width or height range, widened to the profile's maximum when the matching
 * extended value is true. Profile data is computed once per codec name and kept in the shared
 * static CodecInfo.PROFILE_CACHE. The range cases read the CodecInfo's widthExtended or
 * heightExtended values and its profile data.
 */
package unnamed;

import android.util.Range;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class EncoderInfoSupplier implements Function0 {
    /**
     * 0 computes profile data, 1 and 2 test width and height, 3 gives the width range, and any
     * other value gives the height range.
     */
    public final byte kind;
    public final CodecInfo codecInfo;

    public EncoderInfoSupplier(CodecInfo codecInfo, byte kind) {
        this.kind = kind;
        this.codecInfo = codecInfo;
    }

    @Override
    public final Object invoke() {
        // Result of the width and height checks when there is no profile data or the profile fits
        // the codec.
        boolean exceeds = false;
        CodecInfo codecInfo = this.codecInfo;
        switch (this.kind) {
            case 0:
                String codecName = (String) codecInfo.encoderInfo.name;
                LinkedHashMap cache = CodecInfo.PROFILE_CACHE;
                ProfileData profileData = null;
                // The lock covers both the lookup and the insertion, so two threads cannot compute
                // and store data for the same codec at the same time.
                synchronized (cache) {
                    // Uses containsKey rather than a null check, so a cached null for a codec with
                    // no resolved sizes is reused instead of recomputed.
                    if (cache.containsKey(codecName)) {
                        profileData = (ProfileData) cache.get(codecName);
                    } else {
                        LinkedHashSet sizes = new LinkedHashSet();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        // Each of the two values 0 and 1 is tried with every quality; resolved
                        // sizes are collected, duplicates are dropped by the set, and the largest
                        // width and height are tracked separately, so sizes 1280x720 and 720x1280
                        // give maxWidth 1280 and maxHeight 1280.
                        for (Number number : CollectionsKt.listOf(new Integer[]{0, 1})) {
                            int intValue = number.intValue();
                            for (ConstantQuality constantQuality : (ArrayList<ConstantQuality>) ConstantQuality.all()) {
                                constantQuality.getClass();
                                android.util.Size size = EncoderProfileResolver.resolveSize(intValue, constantQuality.value, codecName);
                                if (size != null) {
                                    sizes.add(size);
                                    maxWidth = Math.max(maxWidth, size.getWidth());
                                    maxHeight = Math.max(maxHeight, size.getHeight());
                                }
                            }
                        }
                        // No resolved size at all gives null, which is still cached below.
                        ProfileData newProfileData = sizes.isEmpty() ? null : new ProfileData(sizes, maxWidth, maxHeight);
                        ArrayConverter.debug("ProfileAwareEncoderInfo", "Add ProfileData for " + codecName + ": " + newProfileData);
                        CodecInfo.PROFILE_CACHE.put(codecName, newProfileData);
                        profileData = newProfileData;
                    }
                }
                return profileData;
            case 1:
                if (codecInfo.getProfileData() != null) {
                    ProfileData widthProfile = codecInfo.getProfileData();
                    widthProfile.getClass();
                    int profileWidth = widthProfile.maxWidth;
                    Comparable upper = codecInfo.encoderInfo.videoCapabilities.getSupportedWidths().getUpper();
                    // For example, a profile maxWidth of 3840 against a codec upper width of 1920
                    // returns true.
                    if (profileWidth > ((Number) upper).intValue()) {
                        exceeds = true;
                    }
                }
                return Boolean.valueOf(exceeds);
            case 2:
                if (codecInfo.getProfileData() != null) {
                    ProfileData heightProfile = codecInfo.getProfileData();
                    heightProfile.getClass();
                    int profileHeight = heightProfile.maxHeight;
                    Comparable upperHeight = codecInfo.encoderInfo.videoCapabilities.getSupportedHeights().getUpper();
                    if (profileHeight > ((Number) upperHeight).intValue()) {
                        exceeds = true;
                    }
                }
                return Boolean.valueOf(exceeds);
            case 3:
                Range widths = codecInfo.encoderInfo.videoCapabilities.getSupportedWidths();
                // When widening applies, the upper bound becomes the profile's maxWidth while the
                // lower bound stays the codec's, so [16, 1920] with maxWidth 3840 becomes [16,
                // 3840].
                if (((Boolean) codecInfo.widthExtended.getValue()).booleanValue()) {
                    Object lower = widths.getLower();
                    ProfileData widthData = codecInfo.getProfileData();
                    // Throws a NullPointerException if profile data is null, so widthExtended may
                    // be true only when profile data exists.
                    widthData.getClass();
                    return Range.create((Integer) lower, Integer.valueOf(widthData.maxWidth));
                }
                return widths;
            default:
                Range heights = codecInfo.encoderInfo.videoCapabilities.getSupportedHeights();
                // Same widening as the width case, using the profile's maxHeight.
                if (((Boolean) codecInfo.heightExtended.getValue()).booleanValue()) {
                    Object lowerHeight = heights.getLower();
                    ProfileData heightData = codecInfo.getProfileData();
                    heightData.getClass();
                    return Range.create((Integer) lowerHeight, Integer.valueOf(heightData.maxHeight));
                }
                return heights;
        }
    }
}
