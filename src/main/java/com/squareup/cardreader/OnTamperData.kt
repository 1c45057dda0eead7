/*
 * Wraps raw tamper bytes as a TamperFeatureOutput that both kotlinx and Java serialization can
 * store.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class OnTamperData(
  val tamperData: List<Byte>
) : TamperFeatureOutput, java.io.Serializable
