package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.PendingUpdateWorkflow;

/**
 * Builds the pending firmware update workflow of one reader (its messenger and time source are
 * given; the cardreader store is injected).
 */
public interface PendingUpdateWorkflowFactory {
    PendingUpdateWorkflow create(CardreaderMessenger readerHandle, TimeSource2 scope);
}
