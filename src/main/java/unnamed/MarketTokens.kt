package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The Market design token sets a stylesheet is built from (colours, dimensions, animations,
// typography), in the order `MarketTheme.resolveStyle` hands them to a stylesheet's constructor.
// The tree gives no value of them: each set is a type, one instance per theme; the one member read
// (the cash entry stylesheet's) is assigned.

interface ColorTokens

interface DimenTokens

interface AnimationTokens

interface TypographyTokens {
  /** The large strong control label (the cash amount's whole units): 19sp semibold, assigned. */
  val controlLabelLargeStrong: LabelStyle
    get() = LabelStyle(TextStyle(fontSize = 19.sp, fontWeight = FontWeight.SemiBold))
}

/** The colour sets of the five Market themes: PRIMARY is the light set, SECONDARY the dark one. */
enum class ThemeSources : ColorTokens {
  MARKET_PRIMARY,
  MARKET_SECONDARY,
  MONOCHROME_PRIMARY,
  MONOCHROME_SECONDARY,
  BUYER_FACING_PRIMARY,
  BUYER_FACING_SECONDARY,
  CXF_LARGE_PRIMARY,
  CXF_LARGE_SECONDARY,
  CXF_LARGE_MONOCHROME_PRIMARY,
  CXF_LARGE_MONOCHROME_SECONDARY,
}

/** The animation sets of the five Market themes. */
enum class ThemeProfiles : AnimationTokens {
  MARKET,
  MONOCHROME,
  BUYER_FACING,
  CXF_LARGE,
  CXF_LARGE_MONOCHROME,
}

// Each theme's typography (its primary tokens) and dimensions (its secondary tokens), built from
// the traits by the theme's builders.
class DefaultPrimaryTokens(traits: MarketTraits) : TypographyTokens
class DefaultSecondaryTokens(traits: MarketTraits) : DimenTokens
class MonochromePrimaryTokens(traits: MarketTraits) : TypographyTokens
class MonochromeSecondaryTokens(traits: MarketTraits) : DimenTokens
class BuyerFacingPrimaryTokens(traits: MarketTraits) : TypographyTokens
class BuyerFacingSecondaryTokens(traits: MarketTraits) : DimenTokens
class CxfLargePrimaryTokens(traits: MarketTraits) : TypographyTokens
class CxfLargeSecondaryTokens(traits: MarketTraits) : DimenTokens
class CxfLargeMonochromePrimaryTokens(traits: MarketTraits) : TypographyTokens
class CxfLargeMonochromeSecondaryTokens(traits: MarketTraits) : DimenTokens
