package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.ReaderStatusInitializationWorkflow;
import com.squareup.cardreaders.RealCardreaderStore;

/**
 * What a reader's status initialization workflow is built from: the state logger factory, the
 * reader status workflow factory and the cardreader store. Written from its callers (the
 * component's three-provider factory kind 4, which builds it, and the LCR listener, which holds it).
 */
public final class ReaderStatusInitializationWorkflowFactory {
    public final FeatureFlagStore stateLoggerFactory;
    public final SchedulerHelper statusWorkflowFactory;
    public final RealCardreaderStore store;

    public ReaderStatusInitializationWorkflowFactory(FeatureFlagStore stateLoggerFactory, SchedulerHelper statusWorkflowFactory, RealCardreaderStore store) {
        this.stateLoggerFactory = stateLoggerFactory;
        this.statusWorkflowFactory = statusWorkflowFactory;
        this.store = store;
    }

    /** The status initialization workflow of one ready reader (its messenger, connection and identifier). */
    public ReaderStatusInitializationWorkflow create(CardreaderMessenger reader, CardreaderConnectionId connectionId, CardreaderIdentifier identifier) {
        return new ReaderStatusInitializationWorkflow(reader, this.statusWorkflowFactory, this.stateLoggerFactory.create("ReaderStatusInitializationWorkflow", identifier), connectionId, identifier, this.store);
    }
}
