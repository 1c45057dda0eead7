/*
 * Groups the contracts for pulling reader events. An Api fetches the events after a given id and
 * acknowledges the listed ids in the same call. A Fetcher turns an Api into a flow of events.
 */
package com.stripe.offlinemode

import com.stripe.proto.api.sdk.ReaderEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface ReaderEventContracts {
	interface Api {
		suspend fun fetchReaderEvents(
			afterId: Long,
			idsToAck: List<Long>
		): List<ReaderEvent>
	}

	interface Listener {
		suspend fun onReaderEvent(event: ReaderEvent)
	}

	/**
	 * Gets the Api along with the count, and returns the Job it starts.
	 */
	interface EventsCountListener {
		suspend fun notifyUnAckedEvents(api: Api, count: Int): Job
	}

	interface Fetcher {
		suspend fun getEventsFlow(api: Api): Flow<ReaderEvent>
	}
}
