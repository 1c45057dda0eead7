/*
 * Renders a GenericStatusScreen with Compose. The factory hands each screen to the container,
 * which applies the screen's buyer locale and the generic and status Market themes. The content
 * then lays out a header row, a centred glyph with title and subtitle, the optional retry and
 * cancel buttons, and the footer. Styles come from two stylesheets resolved from LocalContext
 * inside the content, under the themes the container applies. The screen keeps no state of its
 * own: every text, flag and callback comes from the GenericStatusScreen it is given, so a new
 * screen value is simply drawn again.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.statusMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketText
import unnamed.IconTints
import unnamed.MarketIcons
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.TrailingAccessoryScope
import unnamed.formatFirmwareUpdateTime
import unnamed.iconPainter
import unnamed.resolveStyleSheet
import unnamed.toComposeDp

/**
 * The payment and refund status screen (authorizing, approved, failed, try again), written from
 * its callers (the two registries' `genericPaymentStatusMarketScreenFactory`, the sample lambdas)
 * and its stylesheet: its body is in no file.
 */
internal val genericPaymentStatusMarketScreenFactory =
  createComposableFactory(GenericStatusScreen::class) { screen, _ -> StatusMarketScreenContainer(screen) }

/** Shows [screen] in its buyer locale with the generic and status themes. */
@Composable
internal fun StatusMarketScreenContainer(screen: GenericStatusScreen) = WithLocale(screen.buyerLocale) {
  // Both themes are passed because the content reads a GenericStyleSheet for its background and a
  // StatusStylesheet for everything else.
  MarketThemeWithDefaults(genericMarketTheme, statusMarketTheme) { StatusMarketScreenContent(screen) }
}

/**
 * The amount and the buyer language selector on top; the glyph, the title and the subtitle; the
 * retry and cancel buttons the screen has; the footer.
 */
@Composable
internal fun StatusMarketScreenContent(screen: GenericStatusScreen) {
  // Only the background colour comes from the generic sheet. Paddings, spacings, text styles and
  // glyph styles all come from the status sheet below.
  val generic = LocalContext.current.resolveStyleSheet(GenericStyleSheet::class)
  val stylesheet = LocalContext.current.resolveStyleSheet(StatusStylesheet::class)
  // statusBodyStyles groups the header text, glyph, centre text, spacing and cancel-button styles
  // that the rest of the layout reads.
  val styles = stylesheet.statusBodyStyles
  // SpaceBetween pins the header row to the top and the footer to the bottom. The glyph block and
  // the button column are spread in the space between them.
  Column(
    Modifier.fillMaxSize().background(generic.backgroundSurfaceColor).withSafeDrawingInsetsPadding(),
    Arrangement.SpaceBetween,
    Alignment.CenterHorizontally,
  ) {
    // The row is padded by the status sheet's header padding rather than the generic one, and both
    // children are centred vertically.
    Row(Modifier.fillMaxWidth().padding(stylesheet.statusHeaderPadding), verticalAlignment = Alignment.CenterVertically) {
      // weight(1f) lets the amount take all the width that the language selector's accessory
      // leaves free on the right.
      MarketText(screen.amount, Modifier.weight(1f), styles.statusHeaderStyle)
      // The accessory lookup may return null. The safe calls then skip it, and the amount fills
      // the whole row.
      buyerLanguageSelectorTrailingAccessory(screen.buyerLanguageSelector)?.content?.invoke(TrailingAccessoryScope)
    }
    Column(
      verticalArrangement = Arrangement.spacedBy(styles.statusBodyVerticalSpacing.toComposeDp()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The glyph sits above the title and subtitle, separated from them by
      // statusBodyVerticalSpacing.
      StatusGlyph(screen.glyph, styles.statusGlyphStyles)
      Column(
        Modifier.padding(styles.statusCenterTextPadding),
        Arrangement.spacedBy(styles.statusCenterTextVerticalSpacing.toComposeDp()),
        Alignment.CenterHorizontally,
      ) {
        // Title and subtitle both go through formatFirmwareUpdateTime before display, as do the
        // retry and cancel labels below.
        MarketText(formatFirmwareUpdateTime(screen.title), style = styles.statusTitleStyle)
        MarketText(formatFirmwareUpdateTime(screen.subtitle), style = styles.statusSubtitleStyle)
      }
    }
    // The button column reuses the centre text's vertical spacing and takes its padding from the
    // cancel button's styles, for both buttons.
    Column(
      Modifier.fillMaxWidth().padding(styles.cancelButtonStyles.cancelButtonPadding),
      Arrangement.spacedBy(styles.statusCenterTextVerticalSpacing.toComposeDp()),
    ) {
      // Each button appears only when the screen carries it. A null retry or cancel leaves that
      // slot out, so a screen with neither shows an empty column. Retry is always placed above
      // cancel.
      screen.retry?.let { MarketButton(formatFirmwareUpdateTime(it.retryLabel), it.onRetry, Modifier.fillMaxWidth()) }
      screen.cancel?.let { MarketButton(formatFirmwareUpdateTime(it.cancelLabel), it.onCancel, Modifier.fillMaxWidth()) }
    }
    // The footer is drawn on every status screen, whatever the glyph or buttons.
    PaymentScreenFooter()
  }
}

/** A spinner while loading, else the glyph's icon in its tint (success, retry, critical). */
@Composable
private fun StatusGlyph(glyph: Glyph, styles: StatusStylesheet.StatusGlyphStyles) {
  // One size modifier is shared by the spinner and every icon, so all four glyphs occupy the same
  // space.
  val size = Modifier.size(styles.statusIconSize)
  // icon returns a composable lambda rather than drawing. Each branch below calls it at once with
  // the trailing (), which keeps the drawable id and tint pairing in one place.
  fun icon(drawableId: Int, tints: IconTints): @Composable () -> Unit = {
    MarketIcon({ iconPainter(drawableId) }, tints, null, size)
  }
  // Every one of the four Glyph values has its own branch, so a value added to Glyph needs a
  // branch here.
  when (glyph) {
    // LOADING shows an indeterminate progress indicator in place of an icon, with the same size
    // modifier.
    Glyph.LOADING -> CircularProgressIndicator(size)
    Glyph.APPROVED -> icon(MarketIcons.indicatorSuccess.drawableId, styles.statusIconSuccessTint)()
    Glyph.TRY_AGAIN -> icon(MarketIcons.dualRotatingArrows.drawableId, styles.statusIconRetryTint)()
    Glyph.ERROR -> icon(MarketIcons.indicatorWarning.drawableId, styles.statusIconCriticalTint)()
  }
}
