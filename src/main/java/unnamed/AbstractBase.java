package unnamed;

/**
 * Declares no members. Its subclasses (UnbondedState, BaseConstants, DefaultBase) use none of
 * CoreUtils, which the build holds as a final object (the reader features), so it extends nothing.
 */
public abstract class AbstractBase {}
