/*
 * Builds a PendingUpdateWorkflow from the caller's messenger and time source, plus a cardreader
 * store taken from the injected provider on each get.
 */
package unnamed;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreaders.PendingUpdateWorkflow;
import com.squareup.cardreaders.RealCardreaderStore;

import dagger.internal.Provider;

/**
 * The injected half of PendingUpdateWorkflow: the cardreader store, read on each create.
 */
public final class PendingUpdateWorkflowProvider {
    public final Provider<RealCardreaderStore> preferences;

    public PendingUpdateWorkflowProvider(Provider preferences) {
        this.preferences = preferences;
    }

    public PendingUpdateWorkflow get(CardreaderMessenger readerHandle, TimeSource2 scope) {
        // The store is fetched per call, so each workflow gets whatever instance the provider
        // yields at that moment.
        return new PendingUpdateWorkflow(readerHandle, scope, this.preferences.get());
    }
}
