/*
 * An interface that declares no members of its own and only extends ServiceLocator.
 */
package unnamed;

public interface Marker extends ServiceLocator {}
