/*
 * Supplies the styling for a list of option buttons. It reads the shared MarketStylesheet from the
 * theme attributes when constructed. It then lazily derives the vertical spacing between options
 * and a small, primary, normal button style, and bundles both into OptionsStyles.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import unnamed.ColorTokens
import unnamed.DimenTokens
import unnamed.MarketStylesheet
import unnamed.DimenModel as Spacing
import unnamed.Stylesheet as Parcelable2
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

internal class SelectionStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Parcelable2 {

  /**
   * The theme attributes must implement StylesheetLookup and return a MarketStylesheet, or
   * construction fails with a ClassCastException.
   */
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  private val optionsVerticalSpacing by lazy {
    marketStylesheet.large
  }

  /**
   * This is lazy so it is first read after construction, once optionButtonStyle (declared below)
   * has its delegate; each value is computed once.
   */
  val optionsStyles by lazy { OptionsStyles(
          optionsVerticalSpacing = optionsVerticalSpacing,
          optionButtonStyle = optionButtonStyle,
        )

    }
  // Never set in the first commit (a lateinit read by optionsStyles, so the screen threw): the option buttons'
  // style is the stylesheets' small primary button, as cash entry's.
  private val optionButtonStyle: ButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.SMALL, Button.Rank.PRIMARY, Button.Variant.NORMAL)
  }

  data class OptionsStyles(
    val optionsVerticalSpacing: Spacing,
    val optionButtonStyle: ButtonStyle,
  )

}
