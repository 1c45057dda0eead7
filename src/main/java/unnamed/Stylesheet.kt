package unnamed

/** A stylesheet a Market theme builds (`MarketTheme.resolveStyle`) from its token sets. */
interface Stylesheet

/**
 * What a stylesheet with a fifth constructor parameter is handed: the lookup of the other
 * stylesheets of the same market context (`StylesheetLookup`).
 */
interface ThemeAttributes

/** A theme's stylesheet cache key: one stylesheet per theme and traits. */
data class ThemeCacheKey(val theme: MarketTheme, val traits: MarketTraits)
