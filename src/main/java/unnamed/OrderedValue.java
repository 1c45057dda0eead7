/*
 * Marker interface for comparable values; it adds no members.
 */
package unnamed;

public interface OrderedValue extends Comparable {
}
