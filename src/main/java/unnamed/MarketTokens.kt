package unnamed

// The Market design token sets a stylesheet is built from (colours, dimensions, animations,
// typography), in the order `MarketTheme.resolveStyle` hands them to a stylesheet's constructor.
// The tree reads no member of them and gives no value: each set is a type, one instance per theme.

interface ColorTokens

interface DimenTokens

interface AnimationTokens

interface TypographyTokens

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
