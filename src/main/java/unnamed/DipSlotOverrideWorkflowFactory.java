package unnamed;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.DipSlotOverrideWorkflow;

/**
 * Builds the dip slot override workflow of one reader (the reader connection and its slot key are
 * given; the setting store, Metron logger and feature flags are injected).
 */
public interface DipSlotOverrideWorkflowFactory {
    DipSlotOverrideWorkflow create(EmptyMarker readerConnection, String slotKey);
}
