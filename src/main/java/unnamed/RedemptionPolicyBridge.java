/*
 * Marker type that extends BridgeContract and declares no members of its own.
 */
package unnamed;

public interface RedemptionPolicyBridge extends BridgeContract {
}
