package unnamed

import com.squareup.ui.market.core.theme.MarketThemeFactory

/**
 * The accessible PIN screens' Market theme, written from them (they provide it, fixed dark, before the current theme):
 * the Market theme over their own stylesheet, [AccessiblePinStylesheet].
 */
val AccessiblePinStyles: MarketTheme = MarketThemeFactory.createMarketTheme(AccessiblePinStylesheet::class)

/** The accessible PIN screens' stylesheet: their drawing bodies are lost, so the tree reads no style of it. */
class AccessiblePinStylesheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
) : Stylesheet
