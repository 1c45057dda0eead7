/*
 * Abstract subclass of TamperMessage that adds no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase extends TamperMessage {}
