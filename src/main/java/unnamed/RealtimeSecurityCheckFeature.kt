package unnamed

/**
 * Whether the PIN pad runs the realtime security checks (screen recording, developer touch settings, external
 * monitor, multi-window) while a PIN is entered; off by default. Written from its caller: its key is not in the
 * tree, it is named after the class.
 */
object RealtimeSecurityCheckFeature :
  FeatureFlag4("realtime-security-check", DefaultFlagValueProvider.INSTANCE, false, null, 8)
