/*
 * A closed set of immutable per-stage snapshots, each pairing display data with callbacks that
 * send user actions back; as data classes, two renderings are equal only when all fields, handler
 * lambdas included, are equal.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import unnamed.CardInfo
import unnamed.Digit

/**
 * Renderings of the EBT refund workflow states, each holding the data and event
 * handlers for the views to display.
 */
internal sealed class EbtRefundWorkflowRendering {
  /**
   * attempts is passed through unchecked, so any bounds come from whoever builds the rendering.
   */
  data class CollectingSwipeRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()

  data class FetchingEbtEncryptionKeyRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()

  data class SecureTouchPinCollectionInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()

  /**
   * Both flags default to false, so omitting them means skipping is off and the attempt is not
   * marked final.
   */
  data class EbtRefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Digit) -> Unit,
    val submitHandler: () -> Unit,
    val canSkipPinEntry: Boolean = false,
    val finalPinAttempt: Boolean = false,
  ) : EbtRefundWorkflowRendering()

  /**
   * Holds no data or handlers, so one shared instance serves every use.
   */
  data object EbtRefundDataCollected : EbtRefundWorkflowRendering()

  data class EbtRefundFatalErrorRendering(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()
}
