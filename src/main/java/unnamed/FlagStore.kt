package unnamed

/** Holds the feature flags provider it is built with (AppServiceFactory2's kind 21). */
class FlagStore(@JvmField val provider: FeatureFlagsProvider)
