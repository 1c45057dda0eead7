/*
 * Declares a single-instance NDEF read-completion output that is both kotlinx-serializable and
 * Java-serializable, with its serializer created on first request.
 */
package com.squareup.cardreader

import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ug2

@Serializable
object `PaymentFeatureOutput$NdefPaymentFeatureOutput$OnReadNdefComplete` : PaymentFeatureOutput,
    java.io.Serializable {
  /**
   * Built by ug2 from the dotted serial name, this object and an empty array; PUBLICATION mode
   * lets racing threads each compute it, but only one result is kept.
   */
  @JvmField
  val serializerLazy: Lazy<KSerializer<`PaymentFeatureOutput$NdefPaymentFeatureOutput$OnReadNdefComplete`>> = lazy(PUBLICATION) { ug2<`PaymentFeatureOutput$NdefPaymentFeatureOutput$OnReadNdefComplete`>("com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete",
        `PaymentFeatureOutput$NdefPaymentFeatureOutput$OnReadNdefComplete`, arrayOf()) }

  /**
   * Reads the lazy value, so the first call pays the construction cost.
   */
  fun serializer(): KSerializer<`PaymentFeatureOutput$NdefPaymentFeatureOutput$OnReadNdefComplete`> = serializerLazy.value
}
