package unnamed;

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
}
