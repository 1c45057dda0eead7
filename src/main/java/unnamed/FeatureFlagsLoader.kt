package unnamed

/** Loads the feature flags of the logged-in scope (RealLoggedInFeatureFlagsLoader). */
interface FeatureFlagsLoader
