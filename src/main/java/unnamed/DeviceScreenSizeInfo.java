/*
 * Immutable value describing a device screen: its orientation, a set of size-class flags, rough
 * width and height in millimeters, and a diagonal bucket in inches. The constructor stores all
 * nine values and rejects one flag combination: a large tablet that is not a tablet. equals
 * compares all nine fields. hashCode and toString cover the same nine plus a constant false flag
 * that has no backing field, so equal instances always hash alike.
 */
package unnamed;

public final class DeviceScreenSizeInfo {
    public final boolean isPortrait;
    public final boolean isTablet;
    public final boolean isLargeTablet;
    public final boolean isExtraLargeTablet;
    public final boolean isWidescreen;
    public final boolean isLargePhone;
    public final int unreliableWidthMillimeters;
    public final int unreliableHeightMillimeters;
    public final int diagonalBucketInches;

    /**
     * Only isLargeTablet is checked against isTablet. The other flags are stored as given, and the
     * millimeter values and the bucket are not range-checked.
     */
    public DeviceScreenSizeInfo(boolean isPortrait, boolean isTablet, boolean isLargeTablet, boolean isExtraLargeTablet, boolean isWidescreen, boolean isLargePhone, int unreliableWidthMillimeters, int unreliableHeightMillimeters, int diagonalBucketInches) {
        this.isPortrait = isPortrait;
        this.isTablet = isTablet;
        this.isLargeTablet = isLargeTablet;
        this.isExtraLargeTablet = isExtraLargeTablet;
        this.isWidescreen = isWidescreen;
        this.isLargePhone = isLargePhone;
        this.unreliableWidthMillimeters = unreliableWidthMillimeters;
        this.unreliableHeightMillimeters = unreliableHeightMillimeters;
        this.diagonalBucketInches = diagonalBucketInches;
        // For example, isTablet=false with isLargeTablet=true reaches Preconditions2.fail, while
        // isTablet=true with isLargeTablet=false passes.
        if (!isTablet && isLargeTablet) {
            Preconditions2.fail("isTablet==false, expected isLargeTablet to also be false.");
            throw null;
        }
    }

    /**
     * Reference equality short-circuits to true, and any object that is not a
     * DeviceScreenSizeInfo, including null, is unequal. Otherwise fields are compared in
     * declaration order until the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceScreenSizeInfo) {
                DeviceScreenSizeInfo deviceScreenSizeInfo = (DeviceScreenSizeInfo) obj;
                if (this.isPortrait != deviceScreenSizeInfo.isPortrait) {
                    return false;
                }
                if (this.isTablet != deviceScreenSizeInfo.isTablet) {
                    return false;
                }
                if (this.isLargeTablet != deviceScreenSizeInfo.isLargeTablet) {
                    return false;
                }
                if (this.isExtraLargeTablet != deviceScreenSizeInfo.isExtraLargeTablet) {
                    return false;
                }
                if (this.isWidescreen != deviceScreenSizeInfo.isWidescreen) {
                    return false;
                }
                if (this.isLargePhone != deviceScreenSizeInfo.isLargePhone) {
                    return false;
                }
                if (this.unreliableWidthMillimeters != deviceScreenSizeInfo.unreliableWidthMillimeters) {
                    return false;
                }
                if (this.unreliableHeightMillimeters != deviceScreenSizeInfo.unreliableHeightMillimeters) {
                    return false;
                }
                if (this.diagonalBucketInches != deviceScreenSizeInfo.diagonalBucketInches) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from isPortrait's hash
     * times 31. The constant flag goes between isWidescreen and isLargePhone, and
     * diagonalBucketInches is added last, so moving a field changes every hash.
     */
    @Override
    public final int hashCode() {
        // isAndroidOWithBadAspectRatio is always hashed as false
        return Integer.hashCode(this.diagonalBucketInches) + FloatHashHelper.mixHash(this.unreliableHeightMillimeters, FloatHashHelper.mixHash(this.unreliableWidthMillimeters, FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(Boolean.hashCode(this.isPortrait) * 31, 31, this.isTablet), 31, this.isLargeTablet), 31, this.isExtraLargeTablet), 31, this.isWidescreen), 31, false), 31, this.isLargePhone), 31), 31);
    }

    /**
     * Writes fields in the same order as the hash, with the constant
     * isAndroidOWithBadAspectRatio=false between isWidescreen and isLargePhone and the closing
     * parenthesis after diagonalBucketInches.
     */
    @Override
    public final String toString() {
        StringBuilder sb = ToStringStart.begin("DeviceScreenSizeInfo(isPortrait=", ", isTablet=", ", isLargeTablet=", this.isPortrait, this.isTablet);
        ToStringBooleans.appendPair(sb, this.isLargeTablet, ", isExtraLargeTablet=", this.isExtraLargeTablet, ", isWidescreen=");
        ToStringBooleans.appendPair(sb, this.isWidescreen, ", isAndroidOWithBadAspectRatio=false, isLargePhone=", this.isLargePhone, ", unreliableWidthMillimeters=");
        ToStringInts.appendPair(sb, this.unreliableWidthMillimeters, ", unreliableHeightMillimeters=", this.unreliableHeightMillimeters, ", diagonalBucketInches=");
        return FloatHashHelper.finish(sb, (Object) this.diagonalBucketInches, ")");
    }
}
