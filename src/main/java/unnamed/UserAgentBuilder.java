package unnamed;

/**
 * The parts of the SDK's user agent, set one by one before the string is formatted from them
 * (SwitchingProviderFactory2 kind 15, which reads an unset version name or build SHA as an error).
 * Written from that caller.
 */
public final class UserAgentBuilder {
    public String productName;
    public String productVersionName;
    public String posSdkVersionName;
    public String buildSha;
    public String deviceName;
}
