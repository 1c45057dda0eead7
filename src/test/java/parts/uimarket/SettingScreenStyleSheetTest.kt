/*
 * Composes the settings theme inside an activity and captures the composition's context. From the
 * resolver attached to that context it reads both the settings stylesheet and the base Market
 * stylesheet. The assertions compare the settings row styles with the base ones. For the device
 * list's error rows and the About screen's rows, they check which dividers and marks are dropped
 * and which text and padding values carry over.
 */
package parts.uimarket

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.ui.market.core.theme.MarketThemeKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MarketStylesheet
import unnamed.MarketThemes
import unnamed.ThemeEnvironment
import unnamed.findMarketContext

/** The settings screens' stylesheet, built by its theme in a Market context from Market's own stylesheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingScreenStyleSheetTest {
  @Test
  fun theSettingsRowsDropOnlyTheDividersTheirNamesSay() {
    // Set from inside the composition, so it stays null until the looper has run the content.
    var context: Context? = null
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      // Provides the default theme together with the settings theme, so the resolver below can
      // build both stylesheets.
      MarketThemes.ProvideMarketTheme(ThemeEnvironment(), MarketThemeKt.defaultTheme, settingScreenMarketTheme) {
        context = LocalContext.current
      }
    }
    // Runs the pending composition so that the context has been captured.
    shadowOf(Looper.getMainLooper()).idle()
    // Each !! fails the test if composition did not run or no Market context is found.
    val resolver = findMarketContext(context!!)!!.resolver
    val sheet = resolver.getStylesheet(SettingScreenStyleSheet::class) as SettingScreenStyleSheet
    val market = resolver.getStylesheet(MarketStylesheet::class) as MarketStylesheet

    // The device list's last error row loses its bottom divider, and keeps the error row's texts.
    val list = sheet.devicesListStyle
    // The error row style equals the base Market error row style.
    assertEquals(market.rowStyles.errorStyle, list.errorRowStyle)
    assertTrue(list.errorRowStyle.invariantStyles.hasBottomDivider)
    assertFalse(list.errorRowWithoutDividerStyle.invariantStyles.hasBottomDivider)
    assertEquals(list.errorRowStyle.secondaryTextStyle, list.errorRowWithoutDividerStyle.secondaryTextStyle)
    // Error rows use a secondary text style that differs from the default device row's, so the
    // equality above is not trivial.
    assertNotEquals(sheet.devicesRowStyles.defaultRowStyle.secondaryTextStyle, list.errorRowStyle.secondaryTextStyle)

    // About's last row also drops the mark after it and its right divider; both rows start at s45.
    val about = sheet.aboutScreenStyles
    val last = about.rowWithoutDividerStyle.invariantStyles
    assertFalse(last.hasPostMarkIcon || last.hasRightDivider || last.hasBottomDivider)
    val other = about.defaultRowStyle.invariantStyles
    assertTrue(other.hasPostMarkIcon && other.hasRightDivider && other.hasBottomDivider)
    // Padding start is checked on both rows, showing that dropping the dividers leaves the padding
    // unchanged.
    assertEquals(market.spacings.s45, about.rowWithoutDividerStyle.sizeStyle.padding.start)
    assertEquals(market.spacings.s45, about.defaultRowStyle.sizeStyle.padding.start)
  }
}
