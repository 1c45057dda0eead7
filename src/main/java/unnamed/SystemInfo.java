/*
 * Immutable snapshot of power state: whether the battery is full or charging, its level,
 * power-save mode and external power. The no-argument constructor gives level -1 with every flag
 * false. copy builds a new instance and uses a bit mask to choose, field by field, between the
 * given instance and the passed argument. equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class SystemInfo {
    public final boolean batteryFullOrCharging;
    public final int batteryLevel;
    public final boolean powerSaveMode;
    public final boolean onExternalPowerSource;

    public SystemInfo() {
        // The constructor takes the level first, while the field order puts batteryFullOrCharging
        // first.
        this(-1, false, false, false);
    }

    public SystemInfo(int batteryLevel, boolean batteryFullOrCharging, boolean powerSaveMode, boolean onExternalPowerSource) {
        this.batteryFullOrCharging = batteryFullOrCharging;
        this.batteryLevel = batteryLevel;
        this.powerSaveMode = powerSaveMode;
        this.onExternalPowerSource = onExternalPowerSource;
    }

    // Each set bit in the mask keeps the value from the given instance.
    public static SystemInfo copy(SystemInfo systemInfo, boolean batteryFullOrCharging, int batteryLevel, boolean powerSaveMode, boolean onExternalPowerSource, int mask) {
        // Bit 1 is batteryFullOrCharging, 2 is batteryLevel, 4 is powerSaveMode and 8 is
        // onExternalPowerSource. For example, mask 10 (8 + 2) keeps the level and external-power
        // value from systemInfo and takes the other two from the arguments. With mask 0 systemInfo
        // is never read, so it may be null.
        if ((mask & 1) != 0) {
            batteryFullOrCharging = systemInfo.batteryFullOrCharging;
        }
        int i2 = batteryLevel;
        if ((mask & 2) != 0) {
            i2 = systemInfo.batteryLevel;
        }
        boolean z2 = powerSaveMode;
        if ((mask & 4) != 0) {
            z2 = systemInfo.powerSaveMode;
        }
        if ((mask & 8) != 0) {
            onExternalPowerSource = systemInfo.onExternalPowerSource;
        }
        // The level goes first here to match the four-argument constructor, not copy's parameter
        // order.
        return new SystemInfo(i2, batteryFullOrCharging, z2, onExternalPowerSource);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemInfo)) {
            return false;
        }
        SystemInfo mULBalanceLogicResponse = (SystemInfo) obj;
        // Fields are compared in turn, and the first mismatch returns false.
        if (this.batteryFullOrCharging == mULBalanceLogicResponse.batteryFullOrCharging) {
            if (this.batteryLevel == mULBalanceLogicResponse.batteryLevel) {
                if (this.powerSaveMode != mULBalanceLogicResponse.powerSaveMode) {
                    return false;
                }
                return this.onExternalPowerSource == mULBalanceLogicResponse.onExternalPowerSource;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.batteryFullOrCharging);
        // The level is mixed into the hash of batteryFullOrCharging, then powerSaveMode is folded
        // in with FloatHashHelper.hashBoolean, and the hash of onExternalPowerSource is added
        // last.
        return Boolean.hashCode(this.onExternalPowerSource) + FloatHashHelper.hashBoolean(FloatHashHelper.mixHash(this.batteryLevel, hashCode * 31, 31), 31, this.powerSaveMode);
    }

    @Override
    public final String toString() {
        return "SystemInfo(batteryFullOrCharging=" + this.batteryFullOrCharging + ", batteryLevel=" + this.batteryLevel + ", powerSaveMode=" + this.powerSaveMode + ", onExternalPowerSource=" + this.onExternalPowerSource + ")";
    }
}
