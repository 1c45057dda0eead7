package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import shadow.com.squareup.Card

/**
 * Equality and hashing still use both fields; only toString hides them.
 */
@Serializable
@Parcelize
data class CardDisplayData(
  val brand: Card.Brand,
  val displayText: String
) : Parcelable {
  // Leaves the field values out of the string form.
  override fun toString(): String = "CardDisplayData"
}
