package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.CachedFeatureFlagCollector
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cardreaders.cacheReaderFeatureFlagData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow

/**
 * CardreaderWorkflow's reader flags sync: runs the reader feature flags v2 side effect. Written from
 * its callers (the SDK component).
 */
class FeatureFlagSideEffectHandler(private val sideEffect: ReaderFeatureFlagV2SideEffect) : ReaderFlagsSync {
  override suspend fun sync(cardreaderId: CardreaderIdentifier, state: Any) = sideEffect.run(cardreaderId, state)
}

/**
 * Answers the feature flag requests of the reader whose workflow state is [state] (the ready event's
 * connection, or a connected state's) until cancelled, as the first commit's
 * RealReaderFeatureFlagV2SideEffect and FeatureFlagRequestHandler do: a request still being answered
 * when the next one arrives is dropped (collectLatest); a fresh answer from the reader feature flags
 * service is sent to the reader and cached under the reader's serial number (empty while the reader
 * is not among the connected readers); when the fetch fails, the answer cached for that serial is
 * sent, and nothing when none is. Any other state has no reader connection, so nothing is answered.
 * The messenger is the SDK's card reader messenger that RealCardreaders builds reader workflows with.
 */
suspend fun ReaderFeatureFlagV2SideEffect.run(cardreaderId: CardreaderIdentifier, state: Any) {
  val connectionId = when (state) {
    is ReaderReadyEvent -> state.connectionId
    is CardReaderHolder -> state.cardreaderConnectionId
    else -> return
  }
  val readers = cardreaders.get() as RealCardreaders
  val messenger = CardreaderMessenger(connectionId, readers.component.readerFactory.providers.cardreaderProvider.get())
  messenger.responses.asFlow()
      .filterIsInstance<SystemFeatureOutput.FeatureFlagRequestReceived>()
      .collectLatest { request ->
        val serialNumber = readers.getReaders().allCardreaders
            .firstOrNull { it.readerConfig == cardreaderId }
            ?.serialNumber ?: ""
        when (val result = featureFlagSource.get().getFeatureFlags(request.requestData).awaitSuccessOrFailure()) {
          is SuccessNotification -> {
            messenger.send(SystemFeatureMessage.SendFeatureFlagResponse(result.response))
            store.get().cacheReaderFeatureFlagData(serialNumber, request.requestData, result.response)
          }
          is FailureNotification ->
            flow { store.get().dataStore.data.collect(CachedFeatureFlagCollector(this, store.get(), serialNumber)) }.first()?.let { cached ->
              messenger.send(SystemFeatureMessage.SendCachedFeatureFlagResponse(cached.request, cached.response))
            }
        }
      }
}
