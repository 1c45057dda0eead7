package unnamed;

import com.squareup.secure.realtime.RuleControlMode;

/**
 * Rule control mode of the realtime security check on an external monitor; off by default.
 */
public final class RealtimeSecurityCheckFlag extends ConfigEntry {
    /**
     * Single shared instance. The default is stored as the key string of RuleControlMode.OFF, not
     * as the enum itself.
     */
    public static final RealtimeSecurityCheckFlag INSTANCE = new RealtimeSecurityCheckFlag(
            "realtime-security-check-on-external-monitor", new BackoffPolicy2(),
            RuleControlMode.OFF.getKey(), 24);

    public RealtimeSecurityCheckFlag(String key, FlagValueProvider policy, String defaultValue, int options) {
        super(key, policy, defaultValue, options);
    }
}
