/*
 * Interface that adds no members to BaseMarker, so implementing it only adds a type tag.
 */
package unnamed;

public interface MarkerInterface extends BaseMarker {
}
