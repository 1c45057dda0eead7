package unnamed

/** The feature flags provider a [FlagStore] is built with; no file reads anything of it. Written from its callers. */
interface FeatureFlagsProvider
