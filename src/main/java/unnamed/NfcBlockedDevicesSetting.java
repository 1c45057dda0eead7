/*
 * Declares one shared ConfigEntry keyed "cardreaders-nfc-blocked-devices", built with the default
 * flag value provider, null text and mask 28.
 */
package unnamed;

public final class NfcBlockedDevicesSetting extends ConfigEntry {
    public static final NfcBlockedDevicesSetting NFC_BLOCKED_DEVICES = new NfcBlockedDevicesSetting("cardreaders-nfc-blocked-devices", DefaultFlagValueProvider.INSTANCE, null, 28);

    public NfcBlockedDevicesSetting(String key, FlagValueProvider flagValueProvider, String text, int mask) {
        super(key, flagValueProvider, text, mask);
    }
}
