/*
 * Interface that adds nothing to SizedMarker and only names a subtype of it.
 */
package unnamed;

public interface MarkerType extends SizedMarker {
}
