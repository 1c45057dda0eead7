package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import unnamed.FlowBuffers
import unnamed.InactiveFlow
import unnamed.SwitchingCollector

/**
 * Collects the resumed activity flow while an NFC adapter is available; without an adapter an
 * inactive flow is collected instead.
 */
internal class NfcReaderModeScopeObserver(
    private val enabler: RealNfcReaderModeEnabler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adapter presence is checked once per run; a change to it is not noticed until this
        // observer runs again.
        val flow: Flow<*> = if (enabler.nfcAdapterHolder.adapter != null) {
            FlowBuffers.buffer(enabler.currentActivity.resumedActivityFlow, -1)
        } else {
            InactiveFlow.INSTANCE
        }
        flow.collect(SwitchingCollector(18, enabler))
    }
}
