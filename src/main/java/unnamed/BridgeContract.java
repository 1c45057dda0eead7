package unnamed;

/**
 * The base of RedemptionPolicyBridge (written from it). Written empty: no file calls a member of it.
 */
public interface BridgeContract {}
