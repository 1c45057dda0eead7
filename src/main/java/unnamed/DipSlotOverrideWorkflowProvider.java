/*
 * Holds three providers and builds a DipSlotOverrideWorkflow for a given reader connection and
 * slot key, resolving the providers at that moment.
 */
package unnamed;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.DipSlotOverrideWorkflow;
import com.squareup.cardreaders.RealDipSlotDisabledSettingDataStore;

import dagger.internal.Provider;

/**
 * The injected half of DipSlotOverrideWorkflow: its setting store, Metron logger and feature flags,
 * read on each create.
 */
public final class DipSlotOverrideWorkflowProvider {
    public final Provider<RealDipSlotDisabledSettingDataStore> settingsStore;
    public final Provider<MetronLogger> overrideTimer;
    public final Provider<Clock2> stateStore;

    public DipSlotOverrideWorkflowProvider(Provider settingsStore, Provider overrideTimer, Provider stateStore) {
        this.settingsStore = settingsStore;
        this.overrideTimer = overrideTimer;
        this.stateStore = stateStore;
    }

    /**
     * Each call resolves every provider once, so whether workflows share these dependencies is up
     * to the providers. The connection and slot key come first in the constructor.
     */
    public DipSlotOverrideWorkflow get(EmptyMarker readerConnection, String slotKey) {
        return new DipSlotOverrideWorkflow(readerConnection, slotKey, this.settingsStore.get(), this.overrideTimer.get(), this.stateStore.get());
    }
}
