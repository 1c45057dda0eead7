/*
 * Adapts a TextModel to TextData by rendering it with the same context and writing it to the
 * parcel as a nested parcelable.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import unnamed.ParcelCreator
import unnamed.TextModel

data class TextModelWrapper(val wrapped: TextModel) : TextData() {
  override fun render(context: Context): CharSequence = wrapped.render(context)

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(wrapped, flags)
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreator(3.toByte())
  }
}
