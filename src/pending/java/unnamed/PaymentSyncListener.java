/*
 * Marker interface that adds no members to Unwrappable.
 */
package unnamed;

public interface PaymentSyncListener extends Unwrappable {
}
