package unnamed;

/**
 * The target a flag's value is read for (FeatureFlagKey.getFlagTarget); the flags group and
 * match their targets by it and read no members through this type.
 */
public interface FlagValueProvider {
}
