package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.SizeRamp

/** Where a Market theme takes its colour mode from. */
sealed interface EnvironmentSetting

/** A colour mode set by the caller (the accessible PIN screens fix DARK). */
data class ExplicitEnvironmentSetting(val colorMode: ColorMode) : EnvironmentSetting

/** The system's colour mode (the configuration's night mode). */
data object DefaultEnvironmentSetting : EnvironmentSetting

/** The enclosing theme's setting; at the root, the system's. */
data object InheritedEnvironmentSetting : EnvironmentSetting

/** Whether a nested theme keeps its own mode or takes the enclosing one. */
sealed interface EnvironmentMode

data object FixedEnvironmentMode : EnvironmentMode

data object InheritedEnvironmentMode : EnvironmentMode

/**
 * The environment a Market theme is provided with (`MarketThemes.ProvideMarketTheme`); [enabled]
 * asks for increased contrast.
 */
data class ThemeEnvironment(
  val setting: EnvironmentSetting = InheritedEnvironmentSetting,
  val mode: EnvironmentMode = InheritedEnvironmentMode,
  val enabled: Boolean = false,
)

/** The view a Market theme is composed in. */
class ViewAnchor(val view: View)

val LocalColorMode = staticCompositionLocalOf { ColorMode.LIGHT }
val LocalResolvedColorMode = staticCompositionLocalOf { ColorMode.LIGHT }
val LocalViewAnchor = staticCompositionLocalOf<ViewAnchor?> { null }

/** The market context ([ProviderScope]) that [context] or one of its wrappers holds, or null. */
fun findMarketContext(context: Context): ProviderScope? =
  context.getSystemService("MARKET_CONTEXT") as? ProviderScope

/**
 * Wraps [context] in a market context for [themes] (in lookup order: the first theme holding a
 * stylesheet class gives it): the traits are the window's size in dp, the
 * colour mode [environment] asks for (an inherited one from the enclosing market context, else
 * the system's), the base size ramp and the contrast asked for. Themes not found here are looked
 * up in the enclosing market context. [inspectable] is false in inspection mode (previews); the
 * context is the same either way.
 */
fun createThemedContext(
  context: Context,
  environment: ThemeEnvironment,
  themes: List<MarketTheme>,
  inspectable: Boolean,
): MarketContextThemeWrapper {
  val parent = findMarketContext(context)
  val configuration = context.resources.configuration
  val systemColorMode =
    if (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
      ColorMode.DARK
    } else {
      ColorMode.LIGHT
    }
  val colorMode = when (val setting = environment.setting) {
    is ExplicitEnvironmentSetting -> setting.colorMode
    DefaultEnvironmentSetting -> systemColorMode
    InheritedEnvironmentSetting -> parent?.traits?.colorMode ?: systemColorMode
  }
  val traits = ResolvedMarketTraits(
    configuration.screenWidthDp,
    configuration.screenHeightDp,
    colorMode,
    SizeRamp.RAMP_4,
    environment.enabled,
  )
  return MarketContextThemeWrapper(context, ProviderScope(parent, traits, *themes.toTypedArray()))
}
