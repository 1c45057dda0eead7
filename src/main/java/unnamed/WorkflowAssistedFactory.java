package unnamed;

/**
 * The NFC payload workflow factory the SDK's component hands the interaction workflow; no member is called.
 */
public final class WorkflowAssistedFactory {
}
