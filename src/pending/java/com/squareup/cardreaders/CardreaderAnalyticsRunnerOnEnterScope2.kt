/*
 * Passes each messenger response that maps to an analytics update to handleResponse, dropping
 * responses that map to null.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessenger
import kotlinx.coroutines.flow.mapNotNull
import unnamed.asFlow

private suspend fun CardreaderAnalyticsRunner.collectReaderResponses() {
  (reader as ReaderMessenger)
    .responseRelay
    .asFlow()
    .mapNotNull { analyticsUpdateFor(it) }
    .collect(this::handleResponse)
}
