package unnamed;

import java.util.Locale;

/**
 * What the SDK's user agent is built from (the request headers' user agent): the SDK and product
 * versions, the root status suffix, the locale, the device name and the build. Written from its
 * callers (the component's provider factory kind 6, which builds it, and the switching provider
 * factory kind 15, which formats the user agent from it).
 */
public final class UserAgentInfo {
    public final String posSdkVersionName;
    public final String productVersionName;
    public final RootStatus suffixSource;
    public final Locale locale;
    public final String deviceName;
    public final PosBuild buildInfo;

    public UserAgentInfo(String posSdkVersionName, String productVersionName, RootStatus suffixSource, Locale locale, String deviceName, PosBuild buildInfo) {
        this.posSdkVersionName = posSdkVersionName;
        this.productVersionName = productVersionName;
        this.suffixSource = suffixSource;
        this.locale = locale;
        this.deviceName = deviceName;
        this.buildInfo = buildInfo;
    }
}
