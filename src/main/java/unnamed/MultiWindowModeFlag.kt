package unnamed

import com.squareup.secure.realtime.RuleControlMode

/**
 * Rule control mode of the realtime security check in multi-window mode; off by default, as the external
 * monitor's RealtimeSecurityCheckFlag (the key is named like that flag's).
 */
object MultiWindowModeFlag : ConfigEntry(
    "realtime-security-check-on-multi-window-mode", BackoffPolicy2(),
    RuleControlMode.OFF.key, 24)
