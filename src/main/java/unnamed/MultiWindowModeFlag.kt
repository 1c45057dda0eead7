package unnamed

import com.squareup.secure.realtime.RuleControlMode

/**
 * Rule control mode of the realtime security check on multi-window mode, as [RealtimeSecurityCheckFlag] is for an
 * external monitor; off by default. Written from its caller: its key is not in the tree, it follows that flag's.
 */
object MultiWindowModeFlag :
  ConfigEntry("realtime-security-check-on-multi-window-mode", BackoffPolicy2(), RuleControlMode.OFF.key, 24)
