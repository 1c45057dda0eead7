/*
 * Declares one feature flag constant; the constructor only forwards its five arguments to
 * FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class UsbCardReaderSupportFlag extends FeatureFlag4 {
    /**
     * Built with a new BackoffPolicy2 as its value provider, false, no RevertToDefault and 24, all
     * handled by FeatureFlag4.
     */
    public static final UsbCardReaderSupportFlag CARD_READERS_USB_SUPPORT = new UsbCardReaderSupportFlag("cardreaders-support-usb-r-12-on-cots", new BackoffPolicy2(), false, null, 24);

    public UsbCardReaderSupportFlag(String str, FlagValueProvider valueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, valueProvider, z, revertToDefault, i);
    }
}
