/*
 * Renders the reader-pairing sheet: a header with a title and close button above a body with an
 * image and a description. PairReaderMarketSheetContainer applies the generic and settings themes
 * and passes the pairing state, failure text and cancel callback from a
 * MobileSettingsSdkSheet.PairingReaderSheet into PairReaderMarketSheet. That sheet resolves its
 * styles from the current context and stacks PairReaderHeader over PairReaderBody. The integer
 * pairingState picks the title, image and default text: 1 means paired, 2 means failed, and any
 * other value means not yet paired. Three previews render states 0, 1 and 2.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPaddingForOverlays
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketText
import com.squareup.ui.market.core.theme.MarketThemeKt.defaultTheme
import com.squareup.ui.market.components.iconButton
import com.squareup.ui.market.text.TextValue
import unnamed.MarketIcons
import unnamed.MarketThemes
import unnamed.MarketThemes.MarketThemeWithDefaults as MarketTheme
import unnamed.TrailingAccessory
import unnamed.resolveStyleSheet as style
import unnamed.toComposeDp
import unnamed.toPaddingValues

/**
 * Builds the sheet body. The style default is resolved from LocalContext, so callers may omit it.
 * The text and the image are chosen separately: the text depends first on whether a failure
 * description was given, and the image depends only on pairingState.
 */
@Composable
internal fun PairReaderBody(
    pairingState: Int,
    pairingFailedDescription: String,
    devicePairingSheetStyles: SettingScreenStyleSheet.DevicePairingSheetStyles =
        LocalContext.current.style(SettingScreenStyleSheet::class).devicePairingSheetStyles,
) {
    // Different body type is displayed based on pairing status (1 = paired, 2 = pairing failed)
    val pairingDescriptionText = TextValue(
        if (pairingFailedDescription.isEmpty()) {
            stringResource(
                if (pairingState == 1) {
                    R.string.mpsdk_settings_pair_a_reader_sheet_success_description
                } else {
                    R.string.mpsdk_settings_pair_a_reader_sheet_instructions
                },
            )
        } else {
            // A non-empty failure description replaces the default text
            pairingFailedDescription
        },
    )

    val imageDescription =
        stringResource(R.string.mpsdk_settings_pair_a_reader_sheet_image_description)

    // Example: state 0 or any unknown value such as 5 shows readerDrawable. State 2 shows
    // failureDrawable whatever the description text is.
    val drawable = when (pairingState) {
        1 -> devicePairingSheetStyles.successDrawable
        2 -> devicePairingSheetStyles.failureDrawable
        else -> devicePairingSheetStyles.readerDrawable
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(devicePairingSheetStyles.verticalSpacing.toComposeDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the image to the sheet's full width while keeping its aspect ratio.
        Image(
            painter = painterResource(drawable),
            contentDescription = imageDescription,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // Aligning to Start overrides the column's horizontal centering for this text only, so the
        // image stays centered while the description lines up at the start edge.
        MarketText(
            text = pairingDescriptionText,
            modifier = Modifier.align(Alignment.Start),
            style = devicePairingSheetStyles.pairingDescriptionStyle,
        )
    }
}

/**
 * Builds the header. The title follows the same state mapping as the body image, and the trailing
 * close button forwards taps to onCloseClick.
 */
@Composable
internal fun PairReaderHeader(
    pairingState: Int,
    onCloseClick: () -> Unit,
    devicePairingSheetStyles: SettingScreenStyleSheet.DevicePairingSheetStyles =
        LocalContext.current.style(SettingScreenStyleSheet::class).devicePairingSheetStyles,
) {
    // 1 = paired, 2 = pairing failed, anything else = not paired yet
    val title = TextValue(
        stringResource(
            when (pairingState) {
                1 -> R.string.mpsdk_settings_pair_a_reader_sheet_success_title
                2 -> R.string.mpsdk_settings_pair_a_reader_sheet_failed_title
                else -> R.string.mpsdk_settings_pair_a_reader_sheet_default_title
            },
        ),
    )

    val trailingAccessoryDescription =
        stringResource(R.string.market_header_navigation_close_content_description)

    MarketHeader(
        title = title,
        trailingAccessory = TrailingAccessory {
            // The click lambda calls onCloseClick on each tap, and the button's content
            // description comes from the string resolved above.
            iconButton(
                painter = { painterResource(MarketIcons.xIcon.drawableId) },
                contentDescription = trailingAccessoryDescription,
                onClick = { onCloseClick() },
            )
        },
        style = devicePairingSheetStyles.inlineSectionHeaderStyle,
    )
}

/**
 * Lays out the full sheet. It resolves the pairing styles for its own container, but does not pass
 * them down, so the header and body each resolve their default styles again from the same context.
 */
@Composable
internal fun PairReaderMarketSheet(
    pairingState: Int,
    pairingFailedDescription: String,
    onCloseClick: () -> Unit,
) {
    val devicePairingSheetStyles = LocalContext.current.style(SettingScreenStyleSheet::class)
        .devicePairingSheetStyles

    val genericStyleSheet = LocalContext.current.style(GenericStyleSheet::class)

    // Modifier order matters. widthIn caps the width before fillMaxWidth, so the sheet fills the
    // available width up to maxWidth. The background is applied before the inset and inner
    // padding, so the rounded surface also covers the padded area.
    Column(
        modifier = Modifier
            .widthIn(max = devicePairingSheetStyles.maxWidth)
            .fillMaxWidth()
            .background(
                genericStyleSheet.backgroundSurfaceColor,
                RoundedCornerShape(devicePairingSheetStyles.cornersRoundness.toComposeDp()),
            )
            .withSafeDrawingInsetsPaddingForOverlays()
            .padding(devicePairingSheetStyles.devicePairingSheetPadding.toPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(
            devicePairingSheetStyles.verticalSpacing.toComposeDp(),
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PairReaderHeader(
            pairingState = pairingState,
            onCloseClick = onCloseClick,
        )

        PairReaderBody(
            pairingState = pairingState,
            pairingFailedDescription = pairingFailedDescription,
        )
    }
}

@Composable
internal fun PairReaderMarketSheetContainer(
    screen: MobileSettingsSdkSheet.PairingReaderSheet,
) {
    // Wraps the sheet in the generic and settings themes so that the style lookups inside resolve
    // against them. The sheet's onCancel becomes the close callback.
    MarketThemes.MarketThemeWithDefaults(
        genericMarketTheme,
        settingScreenMarketTheme,
    ) {
        PairReaderMarketSheet(
            pairingState = screen.pairingState,
            pairingFailedDescription = screen.pairingFailedDescription,
            onCloseClick = screen.onCancel,
        )
    }
}

@Preview
@Composable
internal fun StartPairingPreview() {
    // Unlike the container, the previews also pass defaultTheme to the aliased theme function.
    MarketTheme(
        genericMarketTheme,
        settingScreenMarketTheme,
        defaultTheme,
    ) {
        // State 0 with no failure text shows the default title, the reader image and the
        // instructions.
        PairReaderMarketSheet(
            pairingState = 0,
            pairingFailedDescription = "",
            onCloseClick = {},
        )
    }
}

@Preview
@Composable
internal fun PairingSuccessPreview() {
    MarketTheme(
        genericMarketTheme,
        settingScreenMarketTheme,
        defaultTheme,
    ) {
        // State 1 shows the success title, the success image and the success description.
        PairReaderMarketSheet(
            pairingState = 1,
            pairingFailedDescription = "",
            onCloseClick = {},
        )
    }
}

@Preview
@Composable
internal fun PairingFailedPreview() {
    MarketTheme(
        genericMarketTheme,
        settingScreenMarketTheme,
        defaultTheme,
    ) {
        // State 2 shows the failed title and the failure image. Because the failure text is empty,
        // the body shows the instructions.
        PairReaderMarketSheet(
            pairingState = 2,
            pairingFailedDescription = "",
            onCloseClick = {},
        )
    }
}
