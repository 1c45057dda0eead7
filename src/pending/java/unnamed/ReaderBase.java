package unnamed;

/**
 * Adds nothing to ReactHostDelegate; subclasses supply all of its behavior.
 */
public abstract class ReaderBase implements ReactHostDelegate {}
