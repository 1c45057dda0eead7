/*
 * Supplies Market theming to Compose content through composition locals. ProvideMarketTheme reads
 * the enclosing theme environment and resolves the inherited setting and mode against it. It then
 * builds a themed Context from the resolved environment and the theme list, and derives a color
 * mode from that context, falling back to LIGHT. All of these are provided to content. MarketTheme
 * and MarketThemeWithDefaults only fill in defaults and delegate to ProvideMarketTheme.
 */
package unnamed

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView

import com.squareup.ui.market.core.theme.MarketThemeKt.currentTheme
import com.squareup.ui.market.designtokens.core.ColorMode

object MarketThemes {
  /**
   * The environment provided by the closest enclosing [ProvideMarketTheme], or null outside of one.
   */
  val LocalThemeEnvironment = staticCompositionLocalOf<ThemeEnvironment?> { null }

  val LocalThemeExtras = staticCompositionLocalOf<Any?> { null }

  /** True where the monochrome Market theme is the current one (`currentTheme`). */
  @JvmField val localMarketDark = staticCompositionLocalOf { false }

  @Composable
  fun MarketTheme(
    environment: ThemeEnvironment = ThemeEnvironment(),
    theme: MarketTheme = currentTheme(currentComposer),
    content: @Composable () -> Unit,
  ) {
    ProvideMarketTheme(environment, theme, content = content)
  }

  /**
   * Provides [environment], combined with the enclosing one, and the merge of [theme] and [themes]
   * to [content].
   */
  @Composable
  fun ProvideMarketTheme(
    environment: ThemeEnvironment,
    theme: MarketTheme,
    vararg themes: MarketTheme,
    content: @Composable () -> Unit,
  ) {
    val mergedTheme = listOf(theme, *themes)
    val context = LocalContext.current
    val isInspectionMode = LocalInspectionMode.current
    val parentEnvironment = LocalThemeEnvironment.current

    // Example: take an environment with an inherited setting, a fixed mode and enabled=false,
    // under a parent with setting S and enabled=true. The result has setting S, the environment's
    // own mode and enabled=true. Because enabled is OR-ed, a nested provider cannot switch off an
    // enabled parent. With no parent, or one equal to environment, environment is used unresolved.
    val resolvedEnvironment = remember(environment, parentEnvironment) {
      if (environment != parentEnvironment && parentEnvironment != null) {
        // Inherited settings take the enclosing environment's value.
        val setting = when (environment.setting) {
          is ExplicitEnvironmentSetting -> environment.setting
          DefaultEnvironmentSetting -> environment.setting
          InheritedEnvironmentSetting -> parentEnvironment.setting
        }
        val mode = when (environment.mode) {
          FixedEnvironmentMode -> environment.mode
          InheritedEnvironmentMode -> parentEnvironment.mode
        }
        ThemeEnvironment(setting, mode, environment.enabled || parentEnvironment.enabled)
      } else {
        environment
      }
    }

    // Keyed by equality on the Context, the resolved environment and the theme list. A new list
    // holding equal themes on recomposition therefore reuses the same themed Context.
    val themedContext = remember(context, resolvedEnvironment, mergedTheme) {
      createThemedContext(context, resolvedEnvironment, mergedTheme, !isInspectionMode)
    }

    // A null at any step falls back to LIGHT with a debug log: no Market context, no traits, or no
    // color mode.
    val resolvedColorMode = findMarketContext(themedContext)?.traits?.colorMode ?: run {
      Log.d("MarketThemes", "No color mode found in MarketContext. Falling back to LIGHT.")
      ColorMode.LIGHT
    }

    val view = LocalView.current
    val viewAnchor = remember(view) { ViewAnchor(view) }

    // LocalResolvedColorMode is computed wherever it is read, from the LocalColorMode in effect
    // there. A nested override of LocalColorMode therefore shows through without providing this
    // local again.
    CompositionLocalProvider(
      LocalContext provides themedContext,
      LocalThemeEnvironment provides resolvedEnvironment,
      LocalColorMode provides resolvedColorMode,
      LocalViewAnchor provides viewAnchor,
      LocalResolvedColorMode providesComputed { LocalColorMode.currentValue },
      content = content,
    )
  }

  @Composable
  fun MarketThemeWithDefaults(vararg themes: MarketTheme, content: @Composable () -> Unit) {
    ProvideMarketTheme(ThemeEnvironment(), currentTheme(currentComposer), *themes, content = content)
  }
}
