/*
 * Defines the closed set of states the refund engine exposes, each carrying the data to show and,
 * where the user can act, callback lambdas for cancelling, entering PIN digits, choosing from
 * lists or retrying. Because the class is sealed, a `when` over it can be checked for
 * exhaustiveness.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.shared.AccountType
import unnamed.CardInfo
import unnamed.Digit
import unnamed.InteractionReadiness

/**
 * These are data classes, so equality and hashing include the callback fields, which compare
 * lambdas by reference; two renderings with the same data but different lambda instances are
 * unequal.
 */
internal sealed class RefundEngineRendering {
    data class StartingCardPresentRefund(
        val currentRefund: RefundParameters,
        val cancelHandler: () -> Unit,
        val latestReadiness: InteractionReadiness
    ) : RefundEngineRendering()

    data class RefundDataCollected(val currentRefund: RefundParameters) : RefundEngineRendering()

    data class RemoveStaleDipAfterPreviousRefund(
        val previousRefund: RefundParameters,
        val cancelHandler: () -> Unit
    ) : RefundEngineRendering()

    data class CollectingRefundData(val currentRefund: RefundParameters) : RefundEngineRendering()

    data class FetchingEncryptionKey(
        val attempts: Int,
        val currentRefund: RefundParameters,
        val cancelHandler: () -> Unit
    ) : RefundEngineRendering()

    data class ReadyForSwipe(
        val attempts: Int,
        val currentRefund: RefundParameters,
        val cancelHandler: () -> Unit
    ) : RefundEngineRendering()

    /**
     * The three flags default to false, so a rendering built without them represents a first,
     * non-final, non-skippable PIN attempt.
     */
    data class RefundPinEntryInProgress(
        val cardInfo: CardInfo,
        val cancelHandler: () -> Unit,
        val clearHandler: () -> Unit,
        val digitHandler: (Digit) -> Unit,
        val submitHandler: () -> Unit,
        val canSkipPinEntry: Boolean = false,
        val finalPinAttempt: Boolean = false,
        val isRetry: Boolean = false
    ) : RefundEngineRendering()

    data class ApplicationSelectionInProgress(
        val applications: List<String>,
        val cancelHandler: () -> Unit,
        val selectionHandler: (Int) -> Unit
    ) : RefundEngineRendering()

    data class AccountSelectionInProgress(
        val accounts: List<AccountType>,
        val cancelHandler: () -> Unit,
        val selectionHandler: (Int) -> Unit
    ) : RefundEngineRendering()

    /**
     * Carries no payload, so a single shared instance stands for every processing state.
     */
    data object ProcessingRefund : RefundEngineRendering()

    data class SuccessfulRefund(val refunds: Map<String, PaymentRefund>) : RefundEngineRendering()

    data class RefundFailed(
        val reason: RefundFatalErrorReason,
        val cancelHandler: () -> Unit
    ) : RefundEngineRendering()

    /**
     * Both the refund and the retry callback may be null, so a consumer must handle a retryable
     * error that offers only cancel.
     */
    data class RetryableErrorRendering(
        val currentRefund: RefundParameters?,
        val reason: RefundRetryableErrorReason,
        val cancelHandler: () -> Unit,
        val retryHandler: (() -> Unit)? = null
    ) : RefundEngineRendering()
}
