package unnamed;

import java.util.Locale;

/**
 * What the SDK's user agent header is built from (the component's realUserAgent): the SDK and
 * product version names, the root status suffix, the locale, the device name and the build info
 * whose git SHA goes in.
 */
public final class DeviceInfo {
    public final String posSdkVersionName;
    public final String productVersionName;
    public final RootStatus suffixSource;
    public final Locale locale;
    public final String deviceName;
    public final PosBuild buildInfo;

    public DeviceInfo(String posSdkVersionName, String productVersionName, RootStatus suffixSource, Locale locale, String deviceName, PosBuild buildInfo) {
        this.posSdkVersionName = posSdkVersionName;
        this.productVersionName = productVersionName;
        this.suffixSource = suffixSource;
        this.locale = locale;
        this.deviceName = deviceName;
        this.buildInfo = buildInfo;
    }
}
