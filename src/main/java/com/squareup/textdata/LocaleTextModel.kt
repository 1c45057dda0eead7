/*
 * Renders the wrapped text data under a fixed locale by rendering it in a context built from the
 * caller's configuration with the locale replaced.
 */
package com.squareup.textdata

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import java.util.Locale
import unnamed.SharedParcelCreator

data class LocaleTextModel(
  val textData: TextData,
  val locale: Locale
) : TextData() {
  override fun render(context: Context): CharSequence {
    // Copying leaves the caller's configuration unchanged.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return textData.render(context.createConfigurationContext(configuration))
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(locale)
    parcel.writeParcelable(textData, flags)
  }

  /**
   * Combines both hashes, e.g. a locale hash of 2 and a text hash of 5 give 2 * 31 + 5 = 67.
   */
  override fun hashCode(): Int = locale.hashCode() * 31 + textData.hashCode()

  override fun toString(): String = "LocaleTextData(locale=$locale, textData=$textData)"

  companion object {
    @JvmField val CREATOR =
        SharedParcelCreator(29.toByte())
  }
}
