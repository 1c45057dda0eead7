package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emptyFlow
import unnamed.SwitchingCollector

/**
 * Collects the resumed activity flow while an NFC adapter is available; without an adapter an
 * empty flow is collected instead.
 */
internal class NfcReaderModeScopeObserver(
    private val enabler: RealNfcReaderModeEnabler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adapter presence is checked once per run; a change to it is not noticed until this
        // observer runs again.
        val flow: Flow<*> = if (enabler.nfcAdapterHolder.adapter != null) {
            enabler.currentActivity.resumedActivityFlow.buffer(Channel.CONFLATED)
        } else {
            emptyFlow<Nothing>()
        }
        flow.collect(SwitchingCollector(18, enabler))
    }
}
