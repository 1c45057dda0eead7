package unnamed;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.DipSlotOverrideWorkflow;

/**
 * The DipSlotOverrideWorkflowFactory the SDK component binds: each create goes to the workflow's
 * injected half.
 */
public final class DipSlotOverrideWorkflowFactoryImpl implements DipSlotOverrideWorkflowFactory {
    public final DipSlotOverrideWorkflowProvider delegateFactory;

    public DipSlotOverrideWorkflowFactoryImpl(DipSlotOverrideWorkflowProvider delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DipSlotOverrideWorkflow create(EmptyMarker readerConnection, String slotKey) {
        return this.delegateFactory.get(readerConnection, slotKey);
    }
}
