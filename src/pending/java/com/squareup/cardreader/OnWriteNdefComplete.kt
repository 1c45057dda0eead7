/*
 * Declares a single-instance NDEF write-completion output that is both kotlinx-serializable and
 * Java-serializable, with its serializer created on first request.
 */
package com.squareup.cardreader

import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ug2

@Serializable
object `PaymentFeatureOutput$NdefPaymentFeatureOutput$OnWriteNdefComplete` : PaymentFeatureOutput,
    java.io.Serializable {
  /**
   * Built by ug2 from the dotted serial name, this object and an empty array; under PUBLICATION,
   * concurrent first reads may each compute it, but only one value is stored.
   */
  @JvmField
  val serializerLazy: Lazy<KSerializer<`PaymentFeatureOutput$NdefPaymentFeatureOutput$OnWriteNdefComplete`>> = lazy(PUBLICATION) { ug2<`PaymentFeatureOutput$NdefPaymentFeatureOutput$OnWriteNdefComplete`>("com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete",
        `PaymentFeatureOutput$NdefPaymentFeatureOutput$OnWriteNdefComplete`, arrayOf()) }

  /**
   * Reads the lazy value, so construction happens on the first call only.
   */
  fun serializer(): KSerializer<`PaymentFeatureOutput$NdefPaymentFeatureOutput$OnWriteNdefComplete`> = serializerLazy.value
}
