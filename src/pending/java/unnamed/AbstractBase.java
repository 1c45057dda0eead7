package unnamed;

/**
 * Declares no members; everything comes from CoreUtils.
 */
public abstract class AbstractBase extends CoreUtils {}
