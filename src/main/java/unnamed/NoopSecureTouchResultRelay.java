package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The secure touch result relay the SDK binds: it relays nothing. The component provides it to each
 * EMV payment workflow, which reads the outcomes of the secure touch PIN pad from it.
 */
public final class NoopSecureTouchResultRelay {
    /** The secure touch outcomes relayed: none. */
    public Flow<SecureTouchOutcome> getResults() {
        return FlowKt.emptyFlow();
    }
}
