/*
 * Builds the reader settings screen in Compose. DevicesMarketScreen shows one of three bodies
 * based on login state and the reader list: a not-logged-in message, an empty state with a pair
 * button, or a lazy list of reader rows that ends with the same pair button. Each body reads its
 * styling from the SettingScreenStyleSheet resolved from the current context. The extension
 * functions at the bottom turn each reader model and status into the string resources and Market
 * icons that the rows display.
 */
@file:JvmName("DevicesMarketScreenKt")

package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketText
import unnamed.FixedIconColors
import unnamed.IconScaling
import unnamed.IconTints
import unnamed.MarketIcons
import unnamed.PainterIcon
import unnamed.TintedIcon
import unnamed.iconPainter
import unnamed.resolveStyleSheet
import unnamed.toComposeDp
import unnamed.toContentPadding
import unnamed.toPaddingValues

@Composable
public fun DevicesMarketScreen(
  devices: List<ReaderInfo>,
  isLoggedIn: Boolean,
  onDeviceClick: (info: ReaderInfo) -> Unit = { _: ReaderInfo -> },
  onPairReader: () -> Unit = {},
) {
  Column(
    verticalArrangement = Arrangement.Top,
  ) {
    // The login check comes first, so while logged out the device list is ignored, even if it is
    // non-empty.
    when {
      !isLoggedIn -> NotLoggedInMessage()
      devices.isEmpty() -> NoHardwareConnected(onPairReader = onPairReader)
      else -> DevicesList(
        devices = devices,
        onDeviceClick = onDeviceClick,
        onPairReader = onPairReader
      )
    }
  }
}

@Composable
@Suppress("LongMethod")
private fun DevicesList(
  devices: List<ReaderInfo>,
  onDeviceClick: (info: ReaderInfo) -> Unit,
  onPairReader: () -> Unit = {},
  devicesListStyle: SettingScreenStyleSheet.DevicesListStyle =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).devicesListStyle,
  devicesRowStyles: SettingScreenStyleSheet.DevicesRowStyles =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).devicesRowStyles
) {
  LazyColumn(contentPadding = devicesListStyle.deviceListPadding.toContentPadding()) {
    // Each row is keyed by reader id, so Compose keeps per-row state when the list changes.
    // LazyColumn needs unique keys, so two readers with the same id would break the list.
    items(devices, key = { it.id }) { device ->
      val isLast = devices.indexOf(device) == devices.lastIndex
      val iconColor = devicesListStyle.chevronColor
      // Readers in an error state take error styles from devicesListStyle, and the rest take
      // styles from devicesRowStyles. Each source has a divider and a no-divider variant.
      val rowStyle = when {
        device.inErrorState -> if (!isLast) {
          devicesListStyle.errorRowStyle
        } else {
          devicesListStyle.errorRowWithoutDividerStyle
        }
        else -> when {
          !isLast -> devicesRowStyles.defaultRowStyle
          else -> devicesRowStyles.rowWithoutDividerStyle
        }
      }
      // The whole row is clickable and passes this reader to onDeviceClick. The primary text and
      // leading icon come from the model, and the secondary text comes from the status.
      MarketRow(
        primaryText = device.model.toHumanName(),
        modifier = Modifier.fillMaxWidth(),
        leadingAccessory = device.model.icon(),
        secondaryText = device.statusSecondaryText(),
        trailingAccessory = TintedIcon(
          painter = { iconPainter(MarketIcons.chevronRight.drawableId) },
          tints = IconTints(
            FixedIconColors(
              iconColor, iconColor, iconColor, iconColor, iconColor, iconColor,
              iconColor, iconColor, iconColor, iconColor, iconColor, iconColor
            )
          )
        ),
        style = rowStyle,
        onClick = { onDeviceClick.invoke(device) }
      )
    }
    // The pair button is added as the final lazy item after all reader rows, so it scrolls with
    // the list instead of staying fixed.
    item {
      PairReaderButton(onPairReader)
    }
  }
}

@Composable
@Suppress("MaxLineLength", "StringLiteralDuplication")
private fun NoHardwareConnected(
  onPairReader: () -> Unit = {},
  noHardwareConnectedStyle: SettingScreenStyleSheet.NoHardwareConnectedStyle =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).noHardwareConnectedStyle,
  largeIconStyle: SettingScreenStyleSheet.LargeIconStyle =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).largeIconStyle
) {
  // The style's horizontal padding is converted to Compose Dp once and applied to the whole
  // centered column.
  val horizontalPadding = noHardwareConnectedStyle.horizontalPadding.toComposeDp()
  LazyColumn(
    modifier = Modifier.padding(horizontal = horizontalPadding),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    item {
      // The icon's content description reuses the primary message, the same text shown just below
      // it.
      MarketIcon(
        modifier = Modifier
          .size(largeIconStyle.iconSize)
          .padding(vertical = noHardwareConnectedStyle.imageVerticalSpacing.toComposeDp()),
        tints = largeIconStyle.iconColor,
        contentDescription = stringResource(R.string.mpsdk_settings_no_hardware_primary),
        scaling = IconScaling.Fit,
        painter = { iconPainter(MarketIcons.squareReaderContactlessAndChip.drawableId) }
      )
    }
    item {
      MarketText(
        stringResource(R.string.mpsdk_settings_no_hardware_primary),
        style = noHardwareConnectedStyle.primaryTextStyle
      )
    }
    // The spacer sets the gap between the primary and secondary messages, using a height taken
    // from the style.
    item {
      Spacer(Modifier.height(noHardwareConnectedStyle.primaryAndSecondaryTextSpacing.toComposeDp()))
    }
    item {
      MarketText(
        stringResource(R.string.mpsdk_settings_no_hardware_secondary),
        style = noHardwareConnectedStyle.secondaryTextStyle
      )
    }
    item {
      PairReaderButton(onPairReader)
    }
  }
}

@Composable
private fun NotLoggedInMessage(
  notLoggedInStyle: SettingScreenStyleSheet.NotLoggedInStyle =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).notLoggedInStyle,
  largeIconStyle: SettingScreenStyleSheet.LargeIconStyle =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).largeIconStyle
) {
  // Unlike the no-hardware state, this column also fills the available size before the horizontal
  // padding is applied.
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = notLoggedInStyle.horizontalPadding.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    item {
      // The icon size comes from the shared largeIconStyle, and the vertical spacing comes from
      // notLoggedInStyle.
      MarketIcon(
        modifier = Modifier
          .size(largeIconStyle.iconSize)
          .padding(vertical = notLoggedInStyle.verticalSpacing.toComposeDp()),
        tints = largeIconStyle.iconColor,
        contentDescription = stringResource(R.string.mpsdk_settings_not_authorized_primary),
        scaling = IconScaling.Fit,
        painter = { iconPainter(MarketIcons.exclamationCircle.drawableId) }
      )
    }
    item {
      MarketText(
        stringResource(R.string.mpsdk_settings_not_authorized_primary),
        style = notLoggedInStyle.primaryTextStyle
      )
    }
  }
}

/**
 * Shared by the reader list and the empty state, so both show the same full-width button with
 * padding from the style sheet.
 */
@Composable
private fun PairReaderButton(
  onPairReader: () -> Unit,
  pairReaderButtonStyle: SettingScreenStyleSheet.PairReaderButtonStyle =
    LocalContext.current.resolveStyleSheet(SettingScreenStyleSheet::class).pairReaderButtonStyle,
) {
  MarketButton(
    text = stringResource(R.string.mpsdk_settings_pair_reader),
    onClick = onPairReader,
    modifier = Modifier
      .fillMaxWidth()
      .padding(pairReaderButtonStyle.pairReaderButtonPadding.toPaddingValues())
  )
}

@Composable
private fun ReaderInfo.Model.icon(): PainterIcon {
  // Inside the painter lambda, this is the Model receiver. The when covers every model, so adding
  // a model without an icon fails to compile. The content description is the same name shown as
  // the row's primary text.
  return PainterIcon(
    painter = {
      when (this) {
        ReaderInfo.Model.MAGSTRIPE -> iconPainter(MarketIcons.squareReaderMagstripe.drawableId)
        ReaderInfo.Model.CONTACTLESS_AND_CHIP -> iconPainter(MarketIcons.squareReaderContactlessAndChip.drawableId)
        ReaderInfo.Model.TAP_TO_PAY -> iconPainter(MarketIcons.readerTap.drawableId)
      }
    },
    contentDescription = toHumanName()
  )
}

@Composable
public fun ReaderInfo.statusSecondaryText(): String {
  // The match covers every status. ReaderUnavailable is matched with is, so every instance of it
  // maps to the same title whatever it holds. The other statuses are matched by equality.
  return when (status) {
    ReaderInfo.Status.Ready -> stringResource(R.string.mpsdk_settings_details_state_ready)
    ReaderInfo.Status.ConnectingToDevice ->
      stringResource(R.string.mpsdk_settings_details_state_v2_connecting_to_device_text)
    ReaderInfo.Status.ConnectingToSquare ->
      stringResource(R.string.mpsdk_settings_details_state_v2_connecting_to_square_text)
    ReaderInfo.Status.Faulty ->
      stringResource(R.string.mpsdk_settings_details_state_v2_faulty_title)
    is ReaderInfo.Status.ReaderUnavailable ->
      stringResource(R.string.mpsdk_settings_details_state_v2_reader_unavailable_title)
  }
}

@Composable
public fun ReaderInfo.Model.toHumanName(): String {
  // Each model maps to one string resource, which is resolved in the current composition. This is
  // used for both a row's primary text and its icon description.
  return stringResource(
    when (this) {
      ReaderInfo.Model.MAGSTRIPE -> R.string.mpsdk_settings_device_magstripe
      ReaderInfo.Model.CONTACTLESS_AND_CHIP -> R.string.mpsdk_settings_device_contactless
      ReaderInfo.Model.TAP_TO_PAY -> R.string.mpsdk_settings_device_tap_to_pay_on_android
    }
  )
}
