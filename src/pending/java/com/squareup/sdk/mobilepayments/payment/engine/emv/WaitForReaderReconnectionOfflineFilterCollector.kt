/*
 * Forwards readiness values according to payment mode: an offline payment needs some connected,
 * ready reader that the workflow finds dip- or tap-ready, while an online value is dropped only
 * when dip and tap are both ReaderDisconnected.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.RealCardreaders
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ConnectedReader
import unnamed.InteractionReadiness
import unnamed.ReaderDisconnected

class WaitForReaderReconnectionOfflineFilterCollector<T>(
  private val collector: FlowCollector<T>,
  private val isOfflinePayment: Boolean,
  private val workflow: EmvWorkflow
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value as InteractionReadiness

    if (isOfflinePayment) {
      // The cast throws if workflow.cardreaders is another implementation, and the emitted value's
      // own readiness fields are not checked on this path.
      val availabelReadyContactlessInteraction =
        (workflow.cardreaders as RealCardreaders).currentState().readers.any {
          it is ConnectedReader &&
            it.state.isReady && workflow.isDipOrTapReady(it)
        }
      if (!availabelReadyContactlessInteraction) {
        return
      }
    } else if (value.emvDipReady is ReaderDisconnected && value.emvTapReady is ReaderDisconnected) {
      return
    }

    collector.emit(value)
  }
}
