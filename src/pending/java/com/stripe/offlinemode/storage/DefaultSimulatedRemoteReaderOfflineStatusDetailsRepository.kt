/*
 * Relays simulated offline request stats, paired with the current network status, to a listener
 * while a collecting coroutine runs. startListening launches one job in the given scope. That job
 * combines the repository's stats flow with a network status flow taken from the provider, maps
 * each pair to a proto OfflineStats and a proto network status, and saves both. stopListening
 * cancels the job and then clears the listener.
 */
package com.stripe.offlinemode.storage

import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.proto.api.sdk.OfflineStats
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.internal.common.extensions.toProtoNetworkStatus
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Combines the simulated SPOS offline request stats with the network status
 * and passes each result to the remote offline status details listener.
 */
internal class DefaultSimulatedRemoteReaderOfflineStatusDetailsRepository(
    private val scope: CoroutineScope,
    private val offlineRepository: OfflineRepository,
    private val networkStatusFlowProvider: Provider<Flow<NetworkStatus>>,
    internal val remoteOfflineStatusDetailsListener: OfflineStatusDetailsListener,
) : SimulatedRemoteReaderOfflineStatusDetailsRepository {
    /**
     * Null until startListening runs; stopListening reads it to cancel the collection.
     */
    private var job: Job? = null

    override fun startListening() {
        job = scope.launch {
            // combine emits only after both flows have produced a value, then again whenever
            // either emits, reusing the other flow's latest value.
            offlineRepository.simulatedSposOfflineRequestStatsFlow
                .combine(
                    flow = networkStatusFlowProvider.get()
                ) { sdkOfflineStats, networkStatus ->
                    val (oldestPaymentDate, oldestForwardingRequestDate, numberRequests) = sdkOfflineStats
                    OfflineStats(
                        oldest_forwarding_request_date = oldestForwardingRequestDate,
                        number_requests = numberRequests,
                        oldest_payment_date = oldestPaymentDate
                    ) to networkStatus.toProtoNetworkStatus()
                }
                .collect {
                    // Pair order matters: first holds the OfflineStats and second holds the
                    // converted network status.
                    remoteOfflineStatusDetailsListener.saveStats(
                        stats = it.first,
                        sdkNetworkStatus = it.second
                    )
                }
        }
    }

    override fun stopListening() {
        // Does nothing when startListening never ran, yet the listener is still cleared on the
        // next line.
        job?.cancel()
        remoteOfflineStatusDetailsListener.clear()
    }
}
