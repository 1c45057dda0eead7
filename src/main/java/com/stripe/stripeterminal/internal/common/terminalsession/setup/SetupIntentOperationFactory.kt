/*
 * Defines how setup intent operations are built. Implementers supply the collect and confirm
 * operations. The interface adds an overload that wraps a plain SetupIntent for confirmation, and
 * a process operation that chains collect then confirm inside one cancelable CompositeOperation.
 * The two chained steps share an anonymous Confirmable: collect writes the collected intent into
 * it and confirm reads it, so confirm can only proceed after collect has succeeded.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable


internal interface SetupIntentOperationFactory {
    fun collectSetupIntentPaymentMethodOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        callback: SetupIntentCallback,
        motoConfiguration: MotoConfiguration?,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ): CollectSetupIntentPaymentMethodOperation
    /**
     * Wraps the intent with asConfirmable, so its unique id is taken from the intent right away.
     */
    fun confirmSetupIntentOperation(
        intent: SetupIntent,
        callback: SetupIntentCallback
    ) = confirmSetupIntentOperation(intent.asConfirmable(), callback)
    fun confirmSetupIntentOperation(
        confirmableSetupIntent: Confirmable<SetupIntent>,
        callback: SetupIntentCallback
    ): ConfirmSetupIntentOperation

    fun processSetupIntentOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        motoConfiguration: MotoConfiguration?,
        callback: SetupIntentCallback,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ): CompositeOperation.Cancelable {
        // Bound late: the intent is not known until the collect step succeeds, so both getters
        // read the field at access time.
        val confirmable = object : Confirmable<SetupIntent> {
            // Set by the collect step and read by the confirm step.
            var collectedSetupIntent: SetupIntent? = null
            override val intent: SetupIntent get() = collectedSetupIntent
                ?: error("collectSetupIntentPaymentMethod must complete successfully before confirm can proceed")
            // Derived from intent, so reading uniqueId before collect succeeds also throws the
            // IllegalStateException from error().
            override val uniqueId: String get() = intent.requireOnlineOrOfflineId()
        }

        // The collect step reports here instead of to the caller. Success only stores the
        // collected intent, so the caller gets a single success, from the confirm step.
        val intermediateCallback = object : SetupIntentCallback {
            override fun onSuccess(setupIntent: SetupIntent) {
                confirmable.collectedSetupIntent = setupIntent
            }

            // Failures of the collect step go straight to the caller's callback.
            override fun onFailure(e: TerminalException) {
                callback.onFailure(e)
            }
        }

        // Listed in execution order, because confirm depends on the value that collect stores.
        return CompositeOperation.Cancelable(
            listOf(
                collectSetupIntentPaymentMethodOperation(
                    intent = intent,
                    customerConsentCollected = customerConsentCollected,
                    allowRedisplay = allowRedisplay,
                    manualEntry = manualEntry,
                    enableCustomerCancellation = enableCustomerCancellation,
                    callback = intermediateCallback,
                    motoConfiguration = motoConfiguration,
                    collectionReason = collectionReason
                ),
                confirmSetupIntentOperation(
                    confirmableSetupIntent = confirmable,
                    callback = callback
                )
            ),
            "ProcessSetupIntentOperation"
        )
    }
}
