/*
 * Renders the wrapped text data and converts it to a plain String, so spans or styling in the
 * rendered text are dropped.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import unnamed.ParcelCreator

data class StringTextModel(val wrapped: TextData) : TextData() {
  override fun render(context: Context): CharSequence = wrapped.render(context).toString()

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(wrapped, flags)
  }

  override fun toString(): String = "TextDataStringAdapter(wrapped=$wrapped)"

  companion object {
    @JvmField val CREATOR = ParcelCreator(4.toByte())
  }
}
