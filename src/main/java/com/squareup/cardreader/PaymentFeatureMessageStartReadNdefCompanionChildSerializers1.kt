/*
 * Returns the NdefApplicationType serializer when invoked, exactly typed, so no unchecked cast is
 * needed.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageStartReadNdefCompanionChildSerializers1 : Function0<KSerializer<NdefApplicationType>> {
    override fun invoke(): KSerializer<NdefApplicationType> = NdefApplicationType.serializer()
}
