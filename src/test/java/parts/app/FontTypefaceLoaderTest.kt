/*
 * Checks that a resource font with variation settings still yields a typeface when the system font
 * weight adjustment is raised. The test runs under Robolectric on SDK 35 with a plain Application.
 */
package parts.app

import android.app.Application
import android.content.res.Configuration
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.ResourceFont
import com.squareup.sdk.mobilepayments.builder.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FontTypefaceLoader

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FontTypefaceLoaderTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  @OptIn(ExperimentalTextApi::class)
  @Suppress("DEPRECATION")
  @Test fun aFontWithVariationSettingsLoadsUnderABoldTextSetting() {
    val resources = app.resources
    // A copy of the current configuration gets a fontWeightAdjustment of 300, the bold-text
    // setting's value, before any font is loaded. updateConfiguration is deprecated, hence the
    // suppression.
    resources.updateConfiguration(Configuration(resources.configuration).apply { fontWeightAdjustment = 300 }, resources.displayMetrics)
    // Font with a resource id builds a ResourceFont, so the cast holds.
    val font = Font(R.raw.square_sans_text_regular, variationSettings = FontVariation.Settings(FontVariation.weight(500))) as ResourceFont
    // Only a non-null result is asserted.
    assertNotNull(FontTypefaceLoader(app, 0).loadTypeface(font))
  }
}
