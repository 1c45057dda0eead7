/*
 * Passes each change of the dip-slot overrides feature flag, after its first value, to a
 * DipSlotDisabledCollector built on the same store.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

import unnamed.ConnectedDevicesDipSlotOverridesFlag

internal class DipSlotDisabledScopeObserver(
    private val store: RealDipSlotDisabledSettingDataStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the current flag value and only reacts to later changes.
        store.featureFlags.flowFor(ConnectedDevicesDipSlotOverridesFlag.CONNECTED_DEVICES_DIP_SLOT_OVERRIDES)
                .drop(1)
                .collect(DipSlotDisabledCollector(store))
    }
}
