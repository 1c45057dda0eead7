package unnamed;

import android.os.Build;

/**
 * The device name the SDK's user agent names (ProviderFactory3 kind 6 puts it in UserAgentInfo;
 * SwitchingProviderFactory2 kind 15 formats it as "(Android release; device; locale)"). Written
 * from its callers: the device's model name.
 */
public final class ProductConfig {
    public static final String USER_AGENT = Build.MODEL;

    private ProductConfig() {
    }
}
