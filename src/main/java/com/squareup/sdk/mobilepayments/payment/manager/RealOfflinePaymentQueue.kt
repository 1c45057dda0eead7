/*
 * Serves stored offline payments and their total for the current merchant location, reporting
 * results through a callback. getPayments stores a wrapped callback and, when a location is
 * present, emits a request on a shared flow. The collector started in onEnterScope picks each
 * request up, loads the location's payments from the upload coordinator and answers through
 * sendSuccess or sendFailure. The last stored wrapper is the state these methods share, so every
 * result goes to the most recent caller. onEnterScope must run before getPayments, because
 * requests emitted with no collector are not replayed and are lost.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.logcat

import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

class RealOfflinePaymentQueue @Inject constructor(
    private val analytics: MobilePaymentsSdkAnalytics,
    private val messagePoster: MessagePoster,
    private val res: Resources,
    private val merchantLocationProvider: MerchantLocationProvider,
    private val uploadCoordinator: UploadCoordinator
) : OfflinePaymentQueue, ScopeListener {

    /**
     * Zero replay plus one spare slot lets tryEmit succeed without suspending while one request is
     * pending. Requests beyond that are dropped, but the pending run still answers the latest
     * stored wrapper.
     */
    private val getPaymentsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Each getPayments call replaces this. It is null until the first call, so sendFailure and
     * sendSuccess do nothing before then.
     */
    private var getPaymentsCallbackWrapper: CallbackWrapper<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>? =
        null

    /**
     * Being inline with a lambda message means the string is built only if logcat actually logs at
     * VERBOSE.
     */
    private inline fun log(message: () -> String) {
        logcat(priority = LogPriority.VERBOSE, message = message)
    }

    override fun getPayments(callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>): CallbackReference {
        getPaymentsCallbackWrapper = CallbackWrapper.wrap(
            callback,
            "getPayments result",
            true,
            analytics,
            messagePoster
        )
        val merchantLocationId = merchantLocationProvider.merchantLocationId()
        // The location is checked before emitting, and the collector checks it again when it
        // loads the payments.
        if (merchantLocationId.isNullOrEmpty()) {
            // A missing or empty location answers at once, with no flow emission and no
            // coordinator call.
            sendFailure(PaymentFailureResult.NotAuthorized)
        } else {
            getPaymentsFlow.tryEmit(Unit)
        }
        // Returns the same wrapper that will receive the result, so the caller's reference matches
        // the pending callback.
        return getPaymentsCallbackWrapper!!
    }

    /**
     * Recomputed on every read. Any coordinator failure becomes UnexpectedError, whatever its
     * detail, and success passes the amount through unchanged.
     */
    override val totalStoredPaymentAmount: Result<Money, PaymentErrorCode>
        get() = when (val result =
            uploadCoordinator.getCurrentLocationStoredAmount()) {
            is UploadCoordinator.UploadCoordinatorResult.Failure -> PaymentFailureResult.UnexpectedError.toApiFailure(res)
            is UploadCoordinator.UploadCoordinatorResult.Success -> Result.Success(result.parameters)
        }

    override fun onEnterScope(scope: ScopeContext) {
        val coroutineScope = scope.createScope(EmptyCoroutineContext)
        // Every emission loads the stored payments of the current location and reports them to the callback.
        getPaymentsFlow
            .onEach {
                // Launching per emission keeps the collector free for the next request, so two
                // loads can run at once and both answer the current wrapper.
                coroutineScope.launch {
                    // The location is read again because it may have changed or been cleared
                    // between the emit and this run.
                    val merchantLocationId = merchantLocationProvider.merchantLocationId()
                    if (merchantLocationId.isNullOrEmpty()) {
                        sendFailure(PaymentFailureResult.NotAuthorized)
                        return@launch
                    }
                    when (val result = uploadCoordinator.getAllPayments(merchantLocationId)) {
                        is UploadCoordinator.UploadCoordinatorResult.Success -> sendSuccess(result.parameters)
                        is UploadCoordinator.UploadCoordinatorResult.Failure -> {
                            log { "Unable to get offline payments" }
                            sendFailure(PaymentFailureResult.UnexpectedError)
                        }
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    override fun onExitScope() {
    }

    internal fun sendFailure(failureResult: PaymentFailureResult) {
        getPaymentsCallbackWrapper?.onResult(failureResult.toApiFailure(res))
    }

    internal fun sendSuccess(payments: List<Payment.OfflinePayment>) {
        log { "Sending OfflineQueue payment info to CallbackWrapper: $payments" }
        getPaymentsCallbackWrapper?.onResult(Result.Success(payments))
    }
}
