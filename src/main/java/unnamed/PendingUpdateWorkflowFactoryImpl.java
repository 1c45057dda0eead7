package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.PendingUpdateWorkflow;

/**
 * The PendingUpdateWorkflowFactory the SDK component binds: each create goes to the workflow's
 * injected half.
 */
public final class PendingUpdateWorkflowFactoryImpl implements PendingUpdateWorkflowFactory {
    public final PendingUpdateWorkflowProvider delegateFactory;

    public PendingUpdateWorkflowFactoryImpl(PendingUpdateWorkflowProvider delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public PendingUpdateWorkflow create(CardreaderMessenger readerHandle, TimeSource2 scope) {
        return this.delegateFactory.get(readerHandle, scope);
    }
}
