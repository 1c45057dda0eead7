/*
 * Exposes pairs of a connected reader and its swipe translation request through `events`, a
 * read-only view of an internal buffered shared flow. Entering a scope launches a coroutine that
 * runs `SwipeForwarderOnEnterScope` with this instance. That helper reaches the reader source,
 * translator, request queue, lock and event flow through their internal visibility.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardReaderManager
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreaders.ConnectedReader
import kotlin.collections.ArrayDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import unnamed.Clock2
import unnamed.Cardreaders
import unnamed.ConnectivityMonitor
import unnamed.ScopeContext
import unnamed.SessionMarker
import unnamed.SwipeTranslationApi
import unnamed.createScope
import unnamed.MetronLogger
import unnamed.OfflineModeMonitor

public class RealR4SwipeForwarder(
  val scopeRegistry: Cardreaders,
  clock: Clock2,
  coroutineContext: CoroutineContext,
  offlineModeMonitor: OfflineModeMonitor,
  connectivityMonitor: ConnectivityMonitor,
  languages: CardReaderManager,
  config: SwipeTranslationApi,
  scope: MetronLogger,
) : SessionMarker {

  private val coroutineContext: CoroutineContext = coroutineContext
  internal val readerSource: CardReaderManager = languages
  internal val translator: SwipeTranslationApi = config
  internal val config: MetronLogger = scope
  internal val pendingRequests = ArrayDeque<OnSwipeTranslationRequest>()
  internal val lock = Any()
  /**
   * With 64 extra slots and DROP_OLDEST, `emit` never suspends: once the buffer is full for a slow
   * subscriber, the oldest pair is discarded. With no replay, pairs emitted while nobody collects
   * are lost.
   */
  internal val mutableEvents = MutableSharedFlow<Pair<ConnectedReader, OnSwipeTranslationRequest>>(
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  public val events: SharedFlow<Pair<ConnectedReader, OnSwipeTranslationRequest>> = mutableEvents

  /**
   * The coroutine runs in a scope built from the given `ScopeContext` plus the injected context,
   * so this call returns without waiting for `run()`.
   */
  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(coroutineContext).launch {
      SwipeForwarderOnEnterScope(this@RealR4SwipeForwarder).run()
    }
  }

  override fun onExitScope() {
  }
}
