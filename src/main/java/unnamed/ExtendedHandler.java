/*
 * Marker interface extending Multimap with no members of its own.
 */
package unnamed;

public interface ExtendedHandler extends Multimap {
}
