/*
 * Drives one offline payment through encryption, local storage and a final timed outcome, and
 * renders a screen for each step. Props supply the payment payload and the creation properties.
 * initialState wraps these in an offline payment. Each render then starts the worker that matches
 * the current state, and that worker's result action moves the state from Encrypting to Storing to
 * Success, or to Failure on an error. Every move into Failure also emits a fatal-error output at
 * once. The final output is emitted only after a timer, or, on failure, after a user event.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.EncryptPaymentPayloadFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.EncryptPaymentPayloadSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.StorePaymentOfflineRenderEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput.OfflinePaymentCanceled
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput.OfflinePaymentFatalError
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineOutput.OfflinePaymentStored
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.wire.internal.checkElementsNotNull
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import unnamed.MarketStack
import unnamed.StoreAndForwardV2PaymentBuilder
import com.squareup.workflow1.Snapshot

/**
 * A workflow responsible for encrypting and storing offline payments locally
 */
internal class RealStorePaymentOfflineWorkflow @Inject constructor(
    private val offlineStorage: OfflineStorage,
    private val offlineUiHelper: OfflineUiHelper,
    private val payloadEncrypter: PayloadEncrypter,
    private val offlinePaymentCreator: OfflinePaymentCreator,
    private val unitToken: String,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val merchantToken: String
) : StatefulWorkflow<
    StorePaymentOfflineProps,
    RealStorePaymentOfflineWorkflow.StorePaymentOfflineState,
    StorePaymentOfflineOutput,
    MarketStack>(), StorePaymentOfflineWorkflow {

    /**
     * The offline payment is created here once from the payload. It then travels unchanged through
     * Encrypting, Storing and Success, so every step and screen refers to the same localId. The
     * snapshot argument is not read.
     */
    override fun initialState(
        props: StorePaymentOfflineProps,
        snapshot: Snapshot?
    ): StorePaymentOfflineState = StorePaymentOfflineState.Encrypting(
        props.paymentPayload,
        offlinePaymentCreator.createOfflinePayment(props.paymentPayload)
    )

    /**
     * Returning null keeps no state across a restore. initialState therefore runs again and calls
     * createOfflinePayment again.
     */
    override fun snapshotState(state: StorePaymentOfflineState): Snapshot? {
        return null
    }

    override fun render(
        renderProps: StorePaymentOfflineProps,
        renderState: StorePaymentOfflineState,
        context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>
    ): MarketStack {
        // Logging runs on every render pass, but because it is a keyed side effect it fires once
        // per distinct state rather than once per render.
        logState(context, renderState)

        // Each branch registers the worker for its state. Workers are keyed, so rendering the same
        // state again keeps the running worker instead of starting a new one, and moving to
        // another state stops requesting it.
        when (renderState) {
            is StorePaymentOfflineState.Encrypting -> {
                encryptPayload(
                    context,
                    renderProps.paymentPayload,
                    renderState.offlinePayment,
                    renderProps.createPaymentProps
                )
            }
            is StorePaymentOfflineState.Storing -> {
                storeOfflinePayment(context, renderState.offlineStorageInput)
            }
            is StorePaymentOfflineState.Success -> {
                // Success only waits: OfflinePaymentStored is emitted after
                // SUCCESS_SCREEN_TIMEOUT_MS, so the success screen is shown for 2 seconds first.
                sendFinishedOutputAfterDelay(context, renderState.offlinePayment)
            }
            is StorePaymentOfflineState.Failure -> {
                // Failure has two ways out: this 30-second timer, or the event handler on the
                // failure screen built in toScreen. Each emits a different cancel reason.
                sendCanceledOutputAfterDelay(context, renderState.offlineErrorReason)
            }
        }

        return toScreen(renderState, context, renderProps.createPaymentProps)
    }

    private fun logState(context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>, state: StorePaymentOfflineState) {
        // The key embeds the state's hashCode, and data-class states hash by their fields. An
        // equal state on a later render reuses the key and is not logged again, while a new state
        // value gets a new key and is logged. The logged text is the overridden toString, such as
        // "Storing@<hash>, localId=..., amount=...".
        context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
            analytics.logEvent(StorePaymentOfflineRenderEvent(state.toString()))
        }
    }

    private fun encryptPayload(
        context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>,
        payload: PaymentEngineOutput.Result.PaymentPayload,
        offlinePayment: Payment.OfflinePayment,
        props: CreatePaymentProperties
    ) {
        // Wrapping the suspend call with asFlow gives a flow of exactly one value, so the worker
        // delivers a single encryption result and then completes.
        val workflow =
            suspend { payloadEncrypter.encryptPayload(payload) }.asFlow().asWorker()

        // Keyed by ENCRYPT_PAYLOAD_WORKER, so repeated renders while in Encrypting do not run
        // encryption again.
        context.runningWorker(
            workflow,
            ENCRYPT_PAYLOAD_WORKER
        ) { result ->
            action("RealStorePaymentOfflineWorkflow.kt:158") {
                when (result) {
                    is EncryptedPayloadResult.Failure -> {
                        analytics.logEvent(
                            EncryptPaymentPayloadFailure(
                                offlinePayment.localId,
                                payload.toLogString(),
                                result.error.toString()
                            )
                        )
                        // The failure is recorded as state and emitted as output in the same
                        // action. The parent learns of the fatal error immediately, while the
                        // failure screen and its 30-second timer still follow.
                        val fatalError = ClientFatalErrorReason.OfflineReason.EncryptionFailed(result.error)
                        this.state = StorePaymentOfflineState.Failure(fatalError)
                        setOutput(OfflinePaymentFatalError(fatalError))
                    }

                    is EncryptedPayloadResult.Success -> {
                        // On success, the encrypted payloads are packed into a store-and-forward
                        // record. The payment's id and localId form the IdPair, the merchant token
                        // goes into token, and the unit token goes into description.
                        analytics.logEvent(EncryptPaymentPayloadSuccess(offlinePayment.localId, payload.toLogString()))
                        val builder = StoreAndForwardV2PaymentBuilder()
                        builder.paymentId = IdPair(offlinePayment.id, offlinePayment.localId)
                        builder.token = merchantToken
                        builder.description = unitToken
                        val encryptedPayloads: List<PaymentEncryptedPayload> = result.encryptedPayloads
                        // Throws if any element of the list is null, before the list is placed in
                        // the record.
                        checkElementsNotNull(encryptedPayloads)
                        builder.payments = encryptedPayloads
                        // The record is built by passing the builder's fields straight into the
                        // constructor, together with the builder's unknown fields.
                        val toBeStored = StoreAndForwardV2Payment(
                            builder.paymentId,
                            builder.token,
                            builder.payments,
                            builder.description,
                            builder.buildUnknownFields()
                        )
                        // The payload's idempotency key becomes the stored nonce. A null key, or a
                        // null application id in the attribution below, throws
                        // IllegalArgumentException inside this action and never reaches storage.
                        val nonce = requireNotNull(payload.idempotencyKey)

                        val offlineStorageInput = OfflineStorageInput(
                            offlinePayment,
                            nonce,
                            toBeStored,
                            requireNotNull(props.attribution.applicationId)
                        )
                        // Only the state changes here and no output is emitted. The next render
                        // sees Storing and starts the storage worker with this input.
                        this.state = StorePaymentOfflineState.Storing(offlineStorageInput)
                    }
                }
            }
        }
    }

    private fun storeOfflinePayment(
        context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>,
        offlineStorageInput: OfflineStorageInput
    ) {
        // Uses the same one-shot worker pattern as encryption, keyed by STORE_PAYMENT_WORKER, so
        // storage is not restarted while the state stays Storing.
        context.runningWorker(
            suspend { offlineStorage.storePayment(offlineStorageInput) }.asFlow().asWorker(),
            STORE_PAYMENT_WORKER
        ) { result ->
            action("RealStorePaymentOfflineWorkflow.kt:223") {
                // On success only the state changes, and the same offline payment is carried into
                // Success. On error a fatal-error output is emitted along with the Failure state,
                // matching the encryption path.
                this.state = when (result) {
                    is OfflineStorageResult.StorageSuccess<Unit> -> {
                        StorePaymentOfflineState.Success(offlineStorageInput.offlinePayment)
                    }
                    is OfflineStorageResult.StorageError<Unit> -> {
                        val fatalError = ClientFatalErrorReason.OfflineReason.OfflineStorageFailed(result.message)
                        setOutput(OfflinePaymentFatalError(fatalError))
                        StorePaymentOfflineState.Failure(fatalError)
                    }
                }
            }
        }
    }

    private fun sendFinishedOutputAfterDelay(
        context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>,
        offlinePayment: Payment.OfflinePayment
    ) {
        // The timer fires once after 2000 ms. Its handler ignores the timer's value and emits the
        // stored payment. The timer worker carries its own key, while the key given to
        // runningWorker is empty.
        context.runningWorker(Worker.timer(
            SUCCESS_SCREEN_TIMEOUT_MS,
            SUCCESS_DELAYED_WORKER_KEY
        ), "") {
            action("RealStorePaymentOfflineWorkflow.kt:248") {
                setOutput(OfflinePaymentStored(offlinePayment))
            }
        }
    }

    private fun sendCanceledOutputAfterDelay(
        context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>,
        error: FatalErrorReason
    ) {
        // Uses the same delayed pattern with FATAL_ERROR_TIMEOUT_MS. After 30000 ms the cancel
        // output wraps the error in FatalErrorNoInteractionTimeout, unlike the
        // UserCanceledAfterFatalError sent from the failure screen.
        context.runningWorker(Worker.timer(
            FATAL_ERROR_TIMEOUT_MS,
            FATAL_ERROR_DELAYED_WORKER_KEY
        ), "") {
            action("RealStorePaymentOfflineWorkflow.kt:264") {
                setOutput(OfflinePaymentCanceled(FatalErrorNoInteractionTimeout(error)))
            }
        }
    }

    private fun toScreen(
        state: StorePaymentOfflineState,
        context: RenderContext<StorePaymentOfflineProps, StorePaymentOfflineState, StorePaymentOfflineOutput>,
        props: CreatePaymentProperties
    ): MarketStack {

        // Encrypting and Storing both show the processing screen, built from the offline payment's
        // source type, card details and cash change-back. They differ only in where the state
        // holds the payment.
        val screen: MobilePaymentsSdkScreen = when (state) {
            is StorePaymentOfflineState.Encrypting -> {
                // Change-back is passed as null when the payment has no cash details.
                val source = state.offlinePayment.sourceType
                val cardDetails = state.offlinePayment.cardDetails
                val cashDetails = state.offlinePayment.cashDetails
                offlineUiHelper.createProcessingScreen(
                    props,
                    source,
                    cardDetails,
                    cashDetails?.changeBackMoney
                )
            }
            is StorePaymentOfflineState.Storing -> {
                val source = state.offlineStorageInput.offlinePayment.sourceType
                val cardDetails = state.offlineStorageInput.offlinePayment.cardDetails
                val cashDetails = state.offlineStorageInput.offlinePayment.cashDetails
                offlineUiHelper.createProcessingScreen(
                    props,
                    source,
                    cardDetails,
                    cashDetails?.changeBackMoney
                )
            }
            is StorePaymentOfflineState.Success -> {
                offlineUiHelper.createSuccessScreen(props, state.offlinePayment)
            }
            is StorePaymentOfflineState.Failure -> {
                // The failure screen receives an event handler that emits a cancel output marked
                // UserCanceledAfterFatalError. This is the user-driven alternative to the
                // 30-second timeout in sendCanceledOutputAfterDelay.
                offlineUiHelper.createFailureScreen(
                    props,
                    state.offlineErrorReason,
                    context.eventHandler("RealStorePaymentOfflineWorkflow.kt:129") {
                        setOutput(
                            OfflinePaymentCanceled(UserCanceledAfterFatalError(state.offlineErrorReason))
                        )
                    }
                )
            }
        }
        // The chosen screen is returned alone in the stack, with an empty list as the second
        // argument.
        return MarketStack(screen, emptyList<Any>())
    }

    /**
     * Has four states. Encrypting leads to Storing, and Storing leads to Success; Failure can be
     * reached from either of the first two. Success and Failure start no further work; they only
     * wait for a timer or, in Failure, a user event.
     */
    sealed class StorePaymentOfflineState {
        data class Encrypting(
            val payload: PaymentEngineOutput.Result.PaymentPayload,
            val offlinePayment: Payment.OfflinePayment
        ) : StorePaymentOfflineState() {
            /**
             * Appends the localId and amount to the base form, giving "Encrypting@<hash>,
             * localId=<id>, amount=<money>". This string is what logState sends to analytics.
             */
            override fun toString(): String {
                return super.toString() +
                    ", localId=${offlinePayment.localId}" +
                    ", amount=${offlinePayment.amountMoney}"
            }
        }

        data class Storing(val offlineStorageInput: OfflineStorageInput) :
            StorePaymentOfflineState() {
            override fun toString(): String {
                return super.toString() +
                    ", localId=${offlineStorageInput.offlinePayment.localId}" +
                    ", amount=${offlineStorageInput.offlinePayment.amountMoney}"
            }
        }

        data class Success(val offlinePayment: Payment.OfflinePayment) : StorePaymentOfflineState() {
            override fun toString(): String {
                return super.toString() +
                    ", localId=${offlinePayment.localId}" +
                    ", amount=${offlinePayment.amountMoney}"
            }
        }

        /**
         * Only the error reason is appended, because this state holds no payment.
         */
        data class Failure(val offlineErrorReason: FatalErrorReason) : StorePaymentOfflineState() {
            override fun toString(): String {
                return super.toString() +
                    ", offlineErrorReason=$offlineErrorReason"
            }
        }

        /**
         * Replaces the data-class toString with the simple class name plus hashCode. Subclasses
         * build on this through super and append only chosen fields, so other fields such as the
         * payload stay out of the logged text.
         */
        override fun toString(): String {
            val simpleName = this::class.java.simpleName
            val hashCode = hashCode()
            return "$simpleName@$hashCode"
        }
    }

    companion object {
        const val ENCRYPT_PAYLOAD_WORKER = "encrypt-payload-worker"
        const val STORE_PAYMENT_WORKER = "store-payment-worker"
        const val SUCCESS_DELAYED_WORKER_KEY = "success-delayed-worker"
        /**
         * 2 * 1000L is 2000 ms, the time the success screen shows before OfflinePaymentStored is
         * emitted.
         */
        const val SUCCESS_SCREEN_TIMEOUT_MS = 2 * 1000L
        const val FATAL_ERROR_DELAYED_WORKER_KEY = "fatal-error-delayed-worker"
        /**
         * 30 * 1000L is 30000 ms, the time before the failure screen times out into a cancel
         * output.
         */
        const val FATAL_ERROR_TIMEOUT_MS = 30 * 1000L
        const val RENDER_STATE_ANALYTICS = "log-render-state"
    }
}
