/*
 * Text data that renders a fixed String unchanged, ignoring the given context.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import unnamed.SharedParcelCreator

data class FixedStringTextModel(
  val value: String
) : TextData() {
  override fun render(context: Context): CharSequence {
    return value
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only the string is written to the parcel, so a reader gets back just that value.
    parcel.writeString(value)
  }

  override fun toString(): String = "FixedString(value=$value)"

  companion object {
    @JvmField
    val CREATOR = SharedParcelCreator(26.toByte())
  }
}
