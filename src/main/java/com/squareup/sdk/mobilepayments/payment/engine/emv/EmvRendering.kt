/*
 * Models each state of the EMV flow that a screen can render, as one data class per state holding
 * the values to show and the callbacks the screen calls to reply. Since the class is sealed, a
 * `when` over it can be exhaustive, so adding a state makes every such `when` handle it.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.shared.AccountType
import unnamed.CardInfo
import unnamed.Digit

internal sealed class EmvRendering {

    data class Starting(
        val restartNfcHandler: () -> Unit
    ) : EmvRendering()

    data class AccountSelectionInProgress(
        val options: List<AccountType>,
        val selectionHandler: (Int) -> Unit
    ) : EmvRendering()

    data class ApplicationSelectionInProgress(
        val options: List<String>,
        val selectionHandler: (Int) -> Unit
    ) : EmvRendering()

    /**
     * The flags tell the screen whether a skip control and a last-attempt warning apply; isRetry
     * is false unless the caller sets it.
     */
    data class PinEntryInProgress(
        val cardInfo: CardInfo,
        val clearHandler: () -> Unit,
        val digitHandler: (Digit) -> Unit,
        val submitHandler: () -> Unit,
        val skipHandler: () -> Unit,
        val canSkipPinEntry: Boolean,
        val finalPinAttempt: Boolean,
        val isRetry: Boolean = false
    ) : EmvRendering()

    data class TapToPayAnimating(
        val onAnimationComplete: () -> Unit
    ) : EmvRendering()

    data class Processing(
        val reason: PaymentEngineRendering.Processing.ProcessingReason
    ) : EmvRendering()

    /**
     * Without a given retryHandler, the default empty lambda makes retrying do nothing.
     */
    data class RetryableError(
        val reason: RetryableErrorReason,
        val canceledReason: PaymentEngineOutput.Result.Canceled.CanceledReason,
        val retryHandler: () -> Unit = {}
    ) : EmvRendering()
}
