/*
 * Wraps one TamperStatus value as a TamperFeatureOutput that both kotlinx and Java serialization
 * can store.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class OnTamperStatus(
  val tamperStatus: TamperFeatureOutput.TamperStatus
) : TamperFeatureOutput, java.io.Serializable
