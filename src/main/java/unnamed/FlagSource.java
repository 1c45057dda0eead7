package unnamed;

/**
 * A holder of flags (FlaggedState); its callers read no members through this type.
 */
public interface FlagSource {
}
