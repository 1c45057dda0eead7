/*
 * Watches the reader list stream and logs a reader analytics event for each connected smart reader
 * whose payment timings differ from the last ones logged for its device id. On entering a scope,
 * it collects the readers observable as a flow in a child scope. Separately, it launches a
 * one-time removeStaleEntries on the state store using the given dispatcher. The cache is the only
 * state shared between emissions. Leaving the scope clears it, so the next entry logs every smart
 * reader again.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderManager
import com.squareup.cardreader.PaymentTiming
import com.squareup.cdx.analytics.reader.ReaderAnalytics
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap
import unnamed.AnalyticsContext
import unnamed.CardReaderInfo
import unnamed.Cardreaders
import unnamed.Clock2
import unnamed.ConnectedSmartCardreader
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope
import unnamed.removeStaleEntries

/**
 * Records analytics events for connected readers.
 */
class CardreaderAnalyticsRunner(
  private val eventSource: Cardreaders,
  private val scopeFactory: AnalyticsContext,
  private val stateStore: Clock2,
  private val dispatcher: CoroutineContext,
  private val cardReaderManager: CardReaderManager,
) : ScopeListener {

  /**
   * Most recently logged [PaymentTiming]s, keyed by the reader's unique identifier.
   */
  private val cache = ConcurrentHashMap<String, List<PaymentTiming>>()

  override fun onEnterScope(scope: ScopeContext) {
    // Every emission re-checks all readers in the state, so a reader whose timings did not change
    // costs only a map lookup.
    val readerEvents = (eventSource as RealCardreaders).readersObservable.asFlow()
      .onEach { state ->
        state.allCardreaders.forEach { write(it) }
      }
    readerEvents.launchIn(scope.createScope(EmptyCoroutineContext))

    scope.createScope(dispatcher).launch {
      stateStore.removeStaleEntries()
    }
  }

  override fun onExitScope() {
    cache.clear()
  }

  private fun write(
    reader: CardReaderInfo,
  ) {
    // Only smart readers carry the data the analytics event is built from; an event is logged
    // again only when the reader's payment timings have changed.
    if (reader is ConnectedSmartCardreader) {
      // A device seen for the first time has no entry here, so the lookup gives null.
      val currentTimings = cache[reader.deviceId]
      // List equality compares element by element. The first sighting of a device is always
      // logged, even when its timing list is empty, because null never equals a list; a repeat of
      // the same timings is skipped.
      if (currentTimings != reader.lastPaymentTimings) {
        scopeFactory.logReaderEvent(
          buildAnalyticsEvent(reader, reader.deviceId, reader.lastPaymentTimings)
        )

        cache[reader.deviceId] = reader.lastPaymentTimings
      }
    }
  }

  companion object {
    @JvmStatic
    fun buildAnalyticsEvent(
      reader: ConnectedReader,
      readerUuid: String?,
      timings: List<PaymentTiming>?,
    ): ReaderAnalytics {

      // Callers must pass a ConnectedSmartCardreader, or this cast throws.
      val connectedReader = reader as ConnectedSmartCardreader
      val cardreaderInfo = connectedReader.identifier
      val cardreaderName = cardreaderInfo.displayName
      val cardreaderNickname = cardreaderInfo.typeName
      val cardreaderType = connectedReader.type.name
      val firmwareVersion = connectedReader.firmwareVersion
      // Null timings are encoded as an empty JSON array rather than left out.
      val paymentTimingAnalyticsJson =
        Json.encodeToString(ListSerializer(PaymentTiming.serializer()), timings ?: emptyList())
      // Assets without a firmware asset are dropped. If two remaining assets share a name, the
      // later one's version wins, since associateBy keeps the last entry for a key.
      val firmwareAssetVersionsMap =
        connectedReader.firmwareAssets
          .filter { it.firmwareAsset != null }
          .associateBy(
            { it.firmwareAsset?.name ?: "" },
            { it.version })
      return ReaderAnalytics(
        readerUuid,
        cardreaderType,
        cardreaderNickname,
        firmwareVersion,
        connectedReader.serialNumber,
        cardreaderName,
        paymentTimingAnalyticsJson,
        firmwareAssetVersionsMap
      )
    }
  }
}
