package unnamed;

/**
 * The HCE workflow factory the SDK's component hands the interaction workflow; no member is called.
 */
public final class HceWorkflowStub {
}
