/*
 * Text data that renders a fixed CharSequence as is, ignoring the given context.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import android.text.TextUtils
import unnamed.SharedParcelCreator

data class FixedTextModel(
  val text: CharSequence
) : TextData() {
  override fun render(context: Context): CharSequence {
    return text
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // TextUtils.writeToParcel is used instead of writeString so that parcelable spans on styled
    // text are written along with the characters.
    TextUtils.writeToParcel(text, parcel, flags)
  }

  override fun toString(): String = "FixedText(value=$text)"

  companion object {
    @JvmField val CREATOR = SharedParcelCreator(27.toByte())
  }
}
