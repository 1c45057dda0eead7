/*
 * Finds the spec for one payment method type by loading the full spec set and matching each spec's
 * type against the type's typeName; a null load or no match gives null.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultPaymentMethodSpecsRepository @Inject constructor(
    private val paymentMethodSpecsLoader: PaymentMethodSpecsLoader
) : PaymentMethodSpecsRepository {
    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? =
        paymentMethodSpecsLoader.load()?.payment_method_specs?.find { it.type == paymentMethodType.typeName }
}
