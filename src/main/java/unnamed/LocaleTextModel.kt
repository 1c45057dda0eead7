package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * A TextModel that allows a caller to specify a [java.util.Locale] which it will use to render its text in.
 */
@Parcelize
public data class LocaleTextModel(
  public val locale: Locale,
  public val textModel: TextModel
) : TextModel {

  override fun render(context: Context): CharSequence {
    // Copying the current configuration keeps every other setting, such as density and night mode;
    // only the locale is replaced.
    val config = Configuration(context.resources.configuration).also {
      it.setLocale(locale)
    }

    val localeContext = context.createConfigurationContext(config)

    return textModel.render(localeContext)
  }
}
