package unnamed;

/**
 * The record payment workflow factory the SDK's component hands the interaction workflow; no member is called.
 */
public final class RecordWorkflowStub {
}
