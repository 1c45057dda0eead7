package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The card readers' runtime workflow configuration: the workflow interceptors, the feature flags
 * client, and the contexts the readers' work runs in (the background one while the background
 * threading flag is on, else the foreground one). Written from its callers (the component's
 * runtime configuration factory kind 7, the card readers' and card reader payments' factories,
 * RealCardreaderPayments).
 */
public final class TerminalClient {
    public final Object workflowInterceptors;
    public final Clock2 featureFlags;
    public final CoroutineContext foregroundContext;
    public final CoroutineContext backgroundContext;

    public TerminalClient(Object workflowInterceptors, Clock2 featureFlags, CoroutineContext foregroundContext, CoroutineContext backgroundContext) {
        this.workflowInterceptors = workflowInterceptors;
        this.featureFlags = featureFlags;
        this.foregroundContext = foregroundContext;
        this.backgroundContext = backgroundContext;
    }
}
