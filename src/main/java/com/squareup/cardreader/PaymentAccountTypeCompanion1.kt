/*
 * Builds a new enum serializer for PaymentAccountType on each call, named by its qualified name;
 * the suppressions allow calling the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object PaymentAccountTypeCompanion1 : Function0<KSerializer<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = createSimpleEnumSerializer("com.squareup.cardreader.PaymentAccountType", PaymentAccountType.values()) as KSerializer<Any>
}
