/*
 * Answers a feature flag request from the connected reader. It fetches the flag data, sends it
 * back and caches it under the reader's serial number. If the fetch fails, it reads the cached
 * entry for that serial number from the store and sends that instead.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.FailureResult
import unnamed.SuccessResult
import unnamed.withDispatcher

internal class FeatureFlagRequestHandler(
  private val sideEffect: RealReaderFeatureFlagV2SideEffect
) {
  /**
   * The reader's serial number is looked up before the fetch so that the same value keys both the
   * cache write and the cache read.
   */
  suspend operator fun invoke(request: SystemFeatureOutput.FeatureFlagRequestReceived) {
    // The connected reader's key, or an empty key when the reader is not known.
    val readerId = sideEffect.cardreaders.currentState().readers
        .firstOrNull { it.id == sideEffect.messenger.cardreader.id }
        ?.serialNumber ?: ""
    val requestData = request.requestData

    // Any result that is neither a success nor a failure is ignored.
    sideEffect.featureFlagSource.fetch(requestData)
        .awaitSuccessOrFailure()
        .let { result ->
          when (result) {
            is SuccessResult -> {
              sideEffect.messenger.send(SystemFeatureMessage.SendFeatureFlagResponse(result.value))
              // The cache is written only after the response has been sent.
              sideEffect.store.cacheReaderFeatureFlagData(readerId, requestData, result.value)
            }
            is FailureResult -> {
              // In case of a failure, we will get the cached value from the store and respond that.
              withDispatcher(
                  sideEffect.store.dispatcher,
                  sideEffect.store
                      .readerDataStore
                      .data
                      .map { it[readerId] }
                      .distinctUntilChanged()
              )
                  .firstOrNull()
                  ?.let {
                    // The cached request is sent together with its response, and it may differ
                    // from the request just received. When the store has no entry for this reader,
                    // the first value is null and nothing is sent.
                    sideEffect.messenger.send(
                        SystemFeatureMessage.SendCachedFeatureFlagResponse(it.request, it.response)
                    )
                  }
            }
            else -> Unit
          }
        }
  }
}
