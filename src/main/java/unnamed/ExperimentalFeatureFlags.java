package unnamed;

/**
 * The experimental set of React Native feature flags: the flags of ReactFeatureFlagsUtils that
 * read "this instanceof ExperimentalFeatureFlags" are on only for this set.
 */
public abstract class ExperimentalFeatureFlags extends ReactFeatureFlagsUtils {
}
