/*
 * Renders a list of text models as one piece of text, rendering each with the same context and
 * joining them with separator, prefix and postfix into an annotated builder.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import unnamed.AnnotatedStringBuilder
import unnamed.SharedParcelCreator
import unnamed.TextModel

data class JoinedTextModel(
  val separator: String,
  val prefix: String,
  val postfix: String,
  val models: ArrayList<TextModel>
) : TextData() {
  override fun render(context: Context): CharSequence {
    return when {
      // An empty list renders as an empty string, so prefix and postfix appear only when at least
      // one model exists.
      models.isNotEmpty() -> models.joinTo(
          AnnotatedStringBuilder(), separator, prefix, postfix) {
        it.render(context)
      }.build()
      else -> ""
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(separator)
    parcel.writeString(prefix)
    parcel.writeString(postfix)
    // The count goes before the models so a reader knows how many parcelables follow.
    parcel.writeInt(models.size)
    for (model in models) {
      parcel.writeParcelable(model, flags)
    }
  }

  override fun toString(): String =
    "ListTextModel(separator=$separator, prefix=$prefix, postfix=$postfix, models=$models)"

  companion object {
    @JvmField val CREATOR = SharedParcelCreator(28.toByte())
  }
}
