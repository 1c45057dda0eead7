/*
 * Marker interface extending Marker and adding no members of its own.
 */
package unnamed;

public interface Marker2 extends Marker {
}
