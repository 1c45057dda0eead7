/*
 * Marker interface extending FileAcceptor that adds no members of its own.
 */
package unnamed;

public interface ExtendedSource extends FileAcceptor {}
