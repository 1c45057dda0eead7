package unnamed

// Which of the flags service's APIs the loader asks: the v2 device and all-flags APIs, or v1. Written from their
// callers (loadFlags, loadFlagsForSession); their keys are not in the tree, they are named after the classes.

/** Device flags are loaded with the v2 device flags API. */
object UseDeviceFlagsV2ApiFlag :
  FeatureFlag4("fss-feature-flags-use-device-flags-v2-api", DefaultFlagValueProvider.INSTANCE, true, null, 8)

/** A login's flags are loaded with the v2 all-flags API. */
object UseAllFlagsV2ApiFlag :
  FeatureFlag4("fss-feature-flags-use-all-flags-v2-api", DefaultFlagValueProvider.INSTANCE, true, null, 8)

/** A session's flags are loaded with the v2 all-flags API. */
object UseSessionFlagsV2ApiFlag :
  FeatureFlag4("fss-feature-flags-use-session-flags-v2-api", DefaultFlagValueProvider.INSTANCE, true, null, 8)
