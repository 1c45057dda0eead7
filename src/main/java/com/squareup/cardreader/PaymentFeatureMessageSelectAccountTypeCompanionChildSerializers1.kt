/*
 * Returns PaymentAccountType's own serializer when invoked, keeping its exact type instead of
 * widening to Any.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageSelectAccountTypeCompanionChildSerializers1 : Function0<KSerializer<PaymentAccountType>> {
    override fun invoke(): KSerializer<PaymentAccountType> = PaymentAccountType.serializer()
}
