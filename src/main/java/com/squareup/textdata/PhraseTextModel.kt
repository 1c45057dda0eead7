/*
 * Fills a phrase template with named arguments: the template is rendered first, each required
 * argument is rendered and put under its key, and each optional argument is put only when the
 * template's keys include it, then the builder formats the result. The withFormat methods return a
 * new model with one required argument added or replaced, leaving this one unchanged.
 */
package com.squareup.textdata

import android.content.Context
import android.os.Parcel
import unnamed.ParcelCreator
import unnamed.SpannedTextBuilder

internal data class PhraseTextModel(
  val templateData: TextData,
  val formatArgs: Map<String, TextData>,
  val optionalArgs: Map<String, TextData>
) : TextData() {

  /**
   * Builds the template from a resource id, with no optional arguments.
   */
  constructor(
    resId: Int,
    formatArgs: Map<String, TextData>
  ) : this(ResourceCharSequence(resId), formatArgs, emptyMap())

  override fun render(context: Context): CharSequence {
    return SpannedTextBuilder(templateData.render(context))
        .also { builder ->

          formatArgs.forEach { (key, data) ->
            builder.put(data.render(context), key)
          }

          // Optional arguments are rendered even when their key is absent; only the put is
          // skipped.
          optionalArgs.forEach { (key, data) ->
            val text = data.render(context)
            if (builder.keys.contains(key)) {
              builder.put(text, key)
            }
          }
        }
        .format()
  }

  fun withFormatArg(
    key: String,
    arg: TextData
  ): PhraseTextModel {
    // Map plus keeps the new pair, so an existing key is replaced.
    return PhraseTextModel(
        templateData,
        formatArgs + (key to arg),
        optionalArgs)
  }

  fun withFormatText(
    key: String,
    text: String
  ): PhraseTextModel {
    return withFormatArg(key, FixedTextModel(text))
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(templateData, flags)
    parcel.writeInt(formatArgs.size)
    for ((key, arg) in formatArgs) {
      parcel.writeString(key)
      parcel.writeParcelable(arg, flags)
    }
    parcel.writeInt(optionalArgs.size)
    for ((key, arg) in optionalArgs) {
      parcel.writeString(key)
      parcel.writeParcelable(arg, flags)
    }
  }

  override fun toString(): String =
    "PhraseModel(templateData=$templateData, formatArgs=$formatArgs, optionalArgs=$optionalArgs)"

  companion object {
    @JvmField val CREATOR = ParcelCreator(0.toByte())
  }
}
