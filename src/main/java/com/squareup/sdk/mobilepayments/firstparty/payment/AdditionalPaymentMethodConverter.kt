/*
 * Maps engine-side additional payment methods to the public API type. Each supported kind gets its
 * string resource label and either its own trigger or an empty lambda.
 */
package com.squareup.sdk.mobilepayments.firstparty.payment

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod

internal object AdditionalPaymentMethodConverter {
    // When the trigger is disabled, a no-op trigger is passed instead.
    fun InternalAdditionalPaymentMethod.toApiMethod(enableTrigger: Boolean = true):
        AdditionalPaymentMethod? {
        // Only manual entry and cash are mapped. Any other internal method yields null, so callers
        // must handle a method with no public counterpart.
        return when (this) {
            is InternalAdditionalPaymentMethod.ManualEntryMethod -> {
                // Manual card entry is exposed as a keyed method.
                AdditionalPaymentMethod.KeyedMethod(
                    R.string.mpsdk_manual_card_entry,
                    if (enableTrigger) trigger else { {} }
                )
            }

            is InternalAdditionalPaymentMethod.CashMethod -> {
                AdditionalPaymentMethod.CashMethod(
                    R.string.mpsdk_pay_with_cash,
                    if (enableTrigger) trigger else { {} }
                )
            }

            else -> null
        }
    }
}
