/*
 * Pairs a label with an integer deltaMS, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public data class PaymentTiming(
  public val label: String,
  public val deltaMS: Int,
) : java.io.Serializable
