package unnamed;

/**
 * The Market design system's stylesheet, the one the Market themes build (`MarketThemeKt`) and
 * the theme lookups name by class (to find and to report a stylesheet that is missing). It is
 * built from a theme's token sets; the built files read no member through it, and the tree gives
 * no value of any of the members its pending stylesheets read.
 */
public class MarketStylesheet implements Stylesheet {
    public MarketStylesheet(ColorTokens colorTokens, DimenTokens dimenTokens, AnimationTokens animationTokens, TypographyTokens typographyTokens) {
    }
}
