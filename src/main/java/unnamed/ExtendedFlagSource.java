/*
 * Subtype of FlagSource that adds no members of its own.
 */
package unnamed;

public interface ExtendedFlagSource extends FlagSource {}
