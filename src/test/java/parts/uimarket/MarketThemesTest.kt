package parts.uimarket

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.theme.MarketThemeKt
import com.squareup.ui.market.core.theme.StylesheetNotFoundException
import com.squareup.ui.market.designtokens.core.ColorMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ExplicitEnvironmentSetting
import unnamed.LocalColorMode
import unnamed.MarketStylesheet
import unnamed.MarketTheme
import unnamed.MarketThemes
import unnamed.ResolvedMarketTraits
import unnamed.ThemeEnvironment
import unnamed.findMarketContext

/** The Market theme provided in a window: its environment, colour mode, current theme and stylesheets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketThemesTest {
  /**
   * One snapshot of what a composition level saw.
   */
  private class Seen(val context: Context, val colorMode: ColorMode, val theme: MarketTheme)

  @Test
  fun aNestedThemeInheritsTheEnclosingEnvironment() {
    val seen = mutableListOf<Seen>()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      // ExplicitEnvironmentSetting fixes the colour mode to DARK.
      val outer = ThemeEnvironment(setting = ExplicitEnvironmentSetting(ColorMode.DARK), enabled = true)
      MarketThemes.ProvideMarketTheme(outer, MarketThemeKt.defaultTheme) {
        seen += Seen(LocalContext.current, LocalColorMode.current, MarketThemeKt.currentTheme(currentComposer))
        // The inner MarketTheme reads this local; the test expects it to yield the monochrome
        // theme with increased contrast.
        CompositionLocalProvider(MarketThemes.localMarketDark provides true) {
          MarketThemes.MarketTheme {
            seen += Seen(LocalContext.current, LocalColorMode.current, MarketThemeKt.currentTheme(currentComposer))
          }
        }
      }
    }
    shadowOf(Looper.getMainLooper()).idle()

    /**
     * Composition may run more than once and append more entries, so only the last two are used:
     * outer then inner, in the order they are called.
     */
    val (outer, inner) = seen.takeLast(2)
    assertEquals(ColorMode.DARK, outer.colorMode)
    assertEquals("Market", outer.theme.name)
    // The inner theme takes the enclosing colour mode and contrast, and is the monochrome theme.
    assertEquals(ColorMode.DARK, inner.colorMode)
    assertEquals("Monochrome", inner.theme.name)
    /**
     * findMarketContext finds the Market context behind a Compose context; !! fails the test if
     * the themed context has none.
     */
    val traits = findMarketContext(inner.context)!!.traits as ResolvedMarketTraits
    assertTrue(traits.increasedContrast)
    /**
     * The inner Market context's parent is the very instance found behind the outer context.
     */
    assertSame(findMarketContext(outer.context), findMarketContext(inner.context)!!.parent)

    // The themed context builds the theme's stylesheet once per traits.
    val name = "MARKET_STYLESHEET_" + MarketStylesheet::class.java.canonicalName
    val stylesheet = inner.context.getSystemService(name)
    assertTrue(stylesheet is MarketStylesheet)
    /**
     * A second lookup returns the same instance.
     */
    assertSame(stylesheet, inner.context.getSystemService(name))
    /**
     * An AssertionError is an Error and never a StylesheetNotFoundException, so if the lookup
     * wrongly succeeds, the thrown error escapes the catch and fails the test.
     */
    try {
      findMarketContext(inner.context)!!.resolver.getStylesheet(String::class)
      throw AssertionError("a stylesheet no theme holds was found")
    } catch (expected: StylesheetNotFoundException) {
    }
  }
}
