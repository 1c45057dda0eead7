/*
 * Renders the card-present refund prompt in Compose. The factory maps each
 * CardPresentRefundPromptScreen to the container, which applies the buyer locale and the refund
 * theme, passes each text field through formatFirmwareUpdateTime and hands plain values to the
 * stateless RefundPromptMarketScreen. That composable resolves the refund style sheet from the
 * current context and stacks a header, a status body and a bottom spacer in a centered column. The
 * body picks its icon and tint from readerIsReady, and the close button calls the screen's cancel
 * callback directly.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.CardPresentRefundStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.refundMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CardPresentRefundPromptScreen
import com.squareup.ui.market.components.MarketHeaderWithStrings as b
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketText as k
import com.squareup.ui.market.core.components.properties.Header
import unnamed.HeaderActionButton as HeaderCloseButton
import unnamed.MarketIcons
import unnamed.MarketThemes.MarketThemeWithDefaults as MarketPreview
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.formatFirmwareUpdateTime
import unnamed.iconPainter
import unnamed.resolveStyleSheet as styleSheet
import unnamed.toComposeDp
import unnamed.toPaddingValues

/**
 * The lambda ignores its second argument, so the rendered content depends only on the screen
 * value.
 */
internal val RefundPromptMarketScreenFactory = createComposableFactory(CardPresentRefundPromptScreen::class) { screen, _ ->
  RefundPromptMarketScreenContainer(screen)
}

/**
 * Shows [screen] in its buyer locale with the refund theme.
 */
@Composable internal fun RefundPromptMarketScreenContainer(
  screen: CardPresentRefundPromptScreen
) = WithLocale(locale = screen.buyerLocale) {
  // The theme sits inside WithLocale, so the theme and everything below it read the buyer-locale
  // context instead of the ambient one.
  MarketThemeWithDefaults(refundMarketTheme) {
    // Only the cancel callback is taken from screen.cancel, and no screen object is passed in,
    // which lets the previews call this composable with literal strings.
    RefundPromptMarketScreen(
      title = formatFirmwareUpdateTime(screen.title),
      subtitle = formatFirmwareUpdateTime(screen.subtitle),
      refundAmount = formatFirmwareUpdateTime(screen.refundAmount),
      readerIsReady = screen.readerIsReady,
      onCancel = screen.cancel.onCancel
    )
  }
}

/**
 * Displays the refund prompt screen: a header with the refund amount, the status body and
 * a spacer below it. Pressing the close button calls [onCancel].
 */
@Composable fun RefundPromptMarketScreen(
  title: String,
  subtitle: String,
  refundAmount: String,
  readerIsReady: Boolean,
  onCancel: () -> Unit
) {
  // This reads LocalContext.current, which under the container is the buyer-locale context that
  // WithLocale provides.
  val styleSheet = LocalContext.current.styleSheet(CardPresentRefundStyleSheet::class)
  // The safe-drawing insets padding comes before the style sheet's screen padding, so the screen
  // padding is added inside the safe area.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .withSafeDrawingInsetsPadding()
      .padding(styleSheet.screenPadding.toPaddingValues()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // With Arrangement.Top, the header is the topmost child, and its close button passes onCancel
    // through unchanged.
    RefundHeader(refundAmount, onCancel)

    RefundBody(
      title = title,
      subtitle = subtitle,
      readerIsReady = readerIsReady
    )

    // The fixed-height spacer keeps a gap after the body, because the top arrangement packs the
    // children upward.
    Spacer(Modifier.height(styleSheet.spacerHeight))
  }
}

/**
 * Header showing the refund amount with a close button that calls [onCancel].
 */
@Composable private fun RefundHeader(
  refundAmount: String,
  onCancel: () -> Unit
) = b(
  title = refundAmount,
  modifier = Modifier.fillMaxWidth(),
  titleLayoutMode = Header.TitleLayoutMode.COMPACT,
  leadingActionButton = HeaderCloseButton(
    painter = iconPainter(MarketIcons.xIcon.drawableId),
    contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
    onClick = onCancel,
  )
)

/**
 * Returns the body of the refund sheet screen. Includes the icon graphic and the slots for
 * [title] and [subtitle]. The icon and its tint depend on [readerIsReady].
 */
@Composable private fun RefundBody(
  title: String,
  subtitle: String,
  readerIsReady: Boolean,
  statusBodyStyles: CardPresentRefundStyleSheet.StatusBodyStyles =
    LocalContext.current.styleSheet(CardPresentRefundStyleSheet::class).statusBodyStyle
) {
  // Scoping to statusBodyStyles lets the spacing, width, padding, icon and text style members
  // below be used without qualification.
  with(statusBodyStyles) {
    // The body column is capped at maxStatusBodyWidth and centered, and statusBodyVerticalSpacing
    // separates the icon from the text group.
    Column(
      verticalArrangement = Arrangement.spacedBy(
        statusBodyVerticalSpacing.toComposeDp(),
        Alignment.CenterVertically
      ),
      modifier = Modifier
        .widthIn(max = maxStatusBodyWidth)
        .padding(statusBodyPadding.toPaddingValues()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // When readerIsReady is true, the pair is readerTap with readerIsReadyTint. When it is
      // false, the pair is squareReaderContactlessAndChip with connectReaderTint.
      val (icon, tint) = if (readerIsReady) {
        MarketIcons.readerTap to statusIconStyles.readerIsReadyTint
      } else {
        MarketIcons.squareReaderContactlessAndChip to statusIconStyles.connectReaderTint
      }
      // Size is applied before padding, so statusIconPadding shrinks the drawn icon inside the
      // fixed statusIconSize box.
      MarketIcon(
        { iconPainter(icon.drawableId) },
        tint,
        null,
        Modifier
          .size(statusIconStyles.statusIconSize)
          .padding(statusIconStyles.statusIconPadding)
      )
      // The inner column uses statusBodyTextSpacing, which spaces only the title and subtitle,
      // separately from the outer spacing around the icon.
      Column(
        verticalArrangement = Arrangement.spacedBy(
          statusBodyTextSpacing.toComposeDp(),
          Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        k(title, style = statusTitleStyle)
        k(subtitle, style = statusSubtitleStyle)
      }
    }
  }
}

/**
 * This preview shows the not-ready state: the contactless-and-chip icon with the connect-reader
 * tint.
 */
@Preview
@Composable fun connectReaderToContinueRefundPreview() {
  MarketPreview(refundMarketTheme) {
    RefundPromptMarketScreen(
      title = "Connect a reader to continue.",
      subtitle = "Once the reader is connected, you can process the payment.",
      readerIsReady = false,
      refundAmount = "\$100",
      onCancel = { }
    )
  }
}

/**
 * This preview shows the ready state: the tap icon with the ready tint.
 */
@Preview
@Composable fun tapOrInsertToRefundPreview() {
  MarketPreview(refundMarketTheme) {
    RefundPromptMarketScreen(
      title = "Tap or insert to refund.",
      subtitle = "Collect \$100 for refund",
      readerIsReady = true,
      refundAmount = "\$100",
      onCancel = { }
    )
  }
}
