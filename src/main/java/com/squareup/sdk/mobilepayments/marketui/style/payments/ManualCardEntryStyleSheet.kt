package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.StylesheetLookup
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import androidx.compose.ui.graphics.Color
import unnamed.ColorTokens
import unnamed.DimenModel
import unnamed.DimenTokens
import androidx.compose.ui.unit.Dp
import unnamed.LabelStyle
import unnamed.MarketStylesheet
import unnamed.NumpadStyle
import unnamed.Spacing
import unnamed.Stylesheet
import unnamed.RowStyle
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

/** A stylesheet for the `Manual Card Entry` style container. */
public class ManualCardEntryStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Stylesheet {
  /**
   * Construction fails with a cast exception unless slicingContext is a StylesheetLookup whose
   * MarketStylesheet entry is a MarketStylesheet. It is resolved once, eagerly, and every style
   * below reads from it.
   */
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  /**
   * The padding around the contents of the manual card entry container view.
   */
  public val manualCardEntryContentPadding: Spacing by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.contentPadding
  }

  /**
   * The padding around the amount and error messages in a Manual Card entry view.
   */
  public val manualCardEntryHeaderPadding: Spacing by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.headerPadding
  }

  /**
   * The padding around the Market keypad view in a Manual Card entry view.
   */
  public val manualCardEntryNumpadPadding: Spacing by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.numpadPadding
  }

  /**
   * The style of the small charge button.
   */
  public val chargeButtonStyle: ButtonStyle by lazy {
    // Comes from the shared small button size rather than the manual card entry branch, so it
    // changes with every small Market button.
    marketStylesheet.buttonStyle(size = Button.Size.SMALL)
  }

  /**
   * The style of the error row.
   */
  public val errorRowStyle: RowStyle by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.errorRow
  }

  /** The standard color for the `MarketNumpad` surface. */
  public val marketNumpadSurfaceColor: Color by lazy {
    // Always read from numpadStyle, even when marketNumpadStyle picks compactNumpadStyle.
    marketStylesheet.numpadStyle.surfaceStyle.containerColor
  }

  /**
   * Defines the style of the market numpad keypad, depending on the horizontal size class.
   */
  public val marketNumpadStyle: NumpadStyle by lazy {
    // Only COMPACT selects the compact numpad. Every other size class, including any added later,
    // falls through to numpadStyle.
    when (marketStylesheet.horizontalSizeClass) {
      MarketHorizontalSizeClass.COMPACT -> marketStylesheet.compactNumpadStyle
      else -> marketStylesheet.numpadStyle
    }
  }

  /**
   * The amount header's vertical spacing between each row in Manual Card
   * Entry view.
   */
  public val amountHeaderVerticalSpacing: Dp by lazy {
    // A fixed 8 dp that is not taken from dimenTokens, so theme changes leave it as is.
    Dp(8f)
  }

  /**
   * The amount header's padding in a Manual Card Entry view.
   */
  public val amountHeaderPadding: Spacing by lazy {
    // The header's padding, amount style and surcharge style all share one amountHeaderStyle node.
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.amountHeaderStyle.padding
  }

  /**
   * The values used to format the amount in the amount header.
   */
  public val amountTextStyle: LabelStyle by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.amountHeaderStyle.amountTextStyle
  }

  /**
   * The values used to format the amount with card surcharge in the amount header.
   */
  public val amountWithCardSurchargingTextStyle: LabelStyle by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.amountHeaderStyle.amountWithCardSurchargingTextStyle
  }

  /**
   * The maximum UI width for a Manual Card Entry view.
   */
  public val maxUiWidth: DimenModel by lazy {
    // A fixed cap that does not follow dimenTokens or the size class.
    DimenModel(800)
  }

  /**
   * The vertical spacing between rows in the Manual Card entry view.
   */
  public val manualCardEntryVerticalSpacing: DimenModel by lazy {
    marketStylesheet.payments.manualCardEntryScreen.manualCardEntryStyle.verticalSpacing
  }
}
