package unnamed

/**
 * A stylesheet a Market theme builds (`MarketTheme.resolveStyle`) from its token sets; the token
 * fields its implementers override are the ones it was built from.
 */
interface Stylesheet {
  val colorTokens: ColorTokens
  val dimenTokens: DimenTokens
  val animationTokens: AnimationTokens
  val typographyTokens: TypographyTokens

  /** A style built on first read from the four token sets. */
  fun <T> lazyStyle(
    build: (ColorTokens, DimenTokens, AnimationTokens, TypographyTokens) -> T,
  ): Lazy<T> = lazy { build(colorTokens, dimenTokens, animationTokens, typographyTokens) }

  /** A style built on first read. */
  fun <T> lazyStyle(build: () -> T): Lazy<T> = lazy(build)
}

/**
 * What a stylesheet with a fifth constructor parameter is handed: the lookup of the other
 * stylesheets of the same market context (`StylesheetLookup`).
 */
interface ThemeAttributes

/** A theme's stylesheet cache key: one stylesheet per theme and traits. */
data class ThemeCacheKey(val theme: MarketTheme, val traits: MarketTraits)
