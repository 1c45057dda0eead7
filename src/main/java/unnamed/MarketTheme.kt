package unnamed

import com.squareup.ui.market.core.theme.StylesheetLookup
import com.squareup.ui.market.designtokens.core.ColorMode
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

/**
 * A theme usually has two sets of colors: light and dark.
 *
 * @property lightThemeColors color set used to render a UI in light mode.
 * @property darkThemeColors color set used to render a UI in dark mode.
 * @property animations definition of animations expected to be used in the UI.
 * @property typographies typography definitions resolved from the current traits.
 * @property themeDimensions Dimension set that should be used in the UI.
 * @property name the theme name
 */
class MarketTheme(
  val lightThemeColors: Any,
  val darkThemeColors: Any,
  val animations: Any,
  val typographies: MarketTraits.() -> Any,
  val themeDimensions: MarketTraits.() -> Any,
  val stylesheetKClazz: KClass<*>,
  name: String
) {
  /**
   * Holds the per-theme stylesheet cache and the stylesheet class it builds.
   */
  val slicer = ClassCache(stylesheetKClazz)
  val name = name

  val stylesheetClazz: Class<*> = stylesheetKClazz.java

  /**
   * Returns a Stylesheet class to be used as the style provider for the UI.
   *
   * @param state the state containing the traits that build a Stylesheet.
   */
  fun resolveStyle(state: StylesheetLookup): Stylesheet? {
    val traits = state.resolver.traits
    // Keyed by this theme and the traits, so each traits combination builds its stylesheet once
    // and later calls reuse it.
    val cacheKey = ThemeCacheKey(this, traits)
    return slicer.cache.getOrPut(cacheKey) {
      val colors = when (traits.colorMode) {
        ColorMode.DARK -> darkThemeColors
        ColorMode.LIGHT -> lightThemeColors
        else -> {
          Unreachable.noWhenBranchMatched()
          return null
        }
      }
      // Dimensions and typography are recomputed from the traits only on a cache miss.
      val dimensions = traits.themeDimensions()
      val typography = traits.typographies()
      val stylesheetClass = slicer.kotlinClass
      val colorsClass = colors.javaClass
      val dimensionsClass = dimensions.javaClass
      val animationsClass = animations.javaClass
      val typographyClass = typography.javaClass
      val stylesheetConstructor: Constructor<*>
      val parameterCount: Int
      try {
        // Only the first public constructor is used, and Class.constructors has no defined order,
        // so the class should declare exactly one.
        stylesheetConstructor = stylesheetClass.java.constructors[0]
        val parameters = stylesheetConstructor.parameterTypes
        parameterCount = parameters.size

        // Sanity check to confirm expectations about various classes.
        require(parameterCount == 5 || parameterCount == 4)
        // Checked by position: colors, dimensions, animations, typography, then optionally
        // ThemeAttributes; an over-narrow parameter type fails here.
        require(parameters[0].isAssignableFrom(colorsClass))
        require(parameters[1].isAssignableFrom(dimensionsClass))
        require(parameters[2].isAssignableFrom(animationsClass))
        require(parameters[3].isAssignableFrom(typographyClass))
        if (parameterCount == 5) {
          require(parameters[4].isAssignableFrom(ThemeAttributes::class.java))
        }
      } catch (t: Throwable) {
        throw IllegalStateException(
          "$stylesheetClass should have exactly one constructor " +
            "compatible with ($colorsClass, $dimensionsClass, $animationsClass, " +
            "$typographyClass, ${ThemeAttributes::class.java}) " +
            "or ($colorsClass, $dimensionsClass, $animationsClass, $typographyClass)",
          t
        )
      }

      val stylesheet = if (parameterCount == 5) {
        // With five parameters the lookup state is passed as the last argument.
        stylesheetConstructor.newInstance(colors, dimensions, animations, typography, state) as Stylesheet
      } else {
        stylesheetConstructor.newInstance(colors, dimensions, animations, typography) as Stylesheet
      }

      stylesheet
    } as Stylesheet?
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketTheme) return false

    if (lightThemeColors != other.lightThemeColors) return false
    if (darkThemeColors != other.darkThemeColors) return false
    if (animations != other.animations) return false
    if (typographies != other.typographies) return false
    if (themeDimensions != other.themeDimensions) return false
    if (stylesheetKClazz != other.stylesheetKClazz) return false
    if (slicer != other.slicer) return false
    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    var result = lightThemeColors.hashCode()
    result = 31 * result + darkThemeColors.hashCode()
    result = 31 * result + animations.hashCode()
    result = 31 * result + typographies.hashCode()
    result = 31 * result + themeDimensions.hashCode()
    result = 31 * result + stylesheetKClazz.hashCode()
    result = 31 * result + slicer.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "MarketTheme(" +
      "lightThemeColors=$lightThemeColors, " +
      "darkThemeColors=$darkThemeColors, " +
      "animations=$animations, " +
      "typographies=$typographies, " +
      "themeDimensions=$themeDimensions, " +
      "stylesheetKClazz=$stylesheetKClazz, " +
      "slicer=$slicer, " +
      "name=$name" +
      ")"
  }
}
