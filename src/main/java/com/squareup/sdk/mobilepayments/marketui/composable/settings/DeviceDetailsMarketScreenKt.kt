/*
 * Renders the settings page for one card reader from a DeviceDetailsScreen rendering. The page has
 * a header titled with the reader model and a cancel action, a status banner, a list of
 * label/value rows and a group of action buttons. DeviceDetailsMarketScreen lays out the page and
 * passes the reader to DeviceDetailsBody and ReaderButtons. The ReaderInfo extension functions
 * turn connection type, card entry methods, battery and status into localized strings and banner
 * styles; they are composable because they read string resources. The factory and every preview
 * render through DeviceDetailsMarketScreenContainer, so the screen's style sheet lookups always
 * run inside the generic and settings themes.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.textdata.FixedStringTextModel
import com.squareup.ui.market.components.MarketBanner
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.core.theme.currentTheme
import unnamed.HeaderData
import unnamed.MarketButtonGroup
import unnamed.MarketStylesheet
import unnamed.MarketThemes.MarketThemeWithDefaults as MarketTheme
import unnamed.MarketThemes.MarketThemeWithDefaults as StyleProvider
import unnamed.formatFirmwareUpdateTime
import unnamed.resolve
import unnamed.resolveStyleSheet
import unnamed.toComposeDp

/**
 * Exposes the private factory so code outside this file can obtain it; because the factory is a
 * val, every call returns the same instance.
 */
fun getDeviceDetailsMarketScreenFactory() =
  DeviceDetailsMarketScreenFactory

@Composable
fun DeviceDetailsMarketScreen(
  screen: MobileSettingsSdkScreen.DeviceDetailsScreen
) {
  // The style sheets are looked up from the current context on each composition, so the
  // container's themes must already be applied.
  val genericStyleSheet = LocalContext.current.resolve<GenericStyleSheet>()
  val detailsStyle = LocalContext.current.resolve<SettingScreenStyleSheet>().deviceDetailsStyle

  // The system back action calls the same onCancel as the header, so both ways out of the screen
  // go through the rendering's callback.
  BackHandler(
    enabled = true,
    onBack = { screen.onCancel() }
  )

  // Fills the screen with the generic background and keeps the content inside the safe drawing
  // insets.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyleSheet.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding()
  ) {
    // The header is titled with the model's human name and paired with screen.onCancel, the same
    // callback the back handler uses.
    MarketHeaderContainer(
      HeaderData(screen.device.model.toHumanName(), screen.onCancel)
    ) {
      // Stacks the body and the buttons, centered horizontally, with the gap taken from the
      // details style's verticalSpacing.
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(detailsStyle.verticalSpacing.toComposeDp()),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // When expectedFirmwareUpdateTime is null the let is skipped and the firmware row gets no
        // secondary line; otherwise the formatted time becomes that row's secondary text.
        DeviceDetailsBody(
          device = screen.device,
          firmwareUpdateTime = screen.expectedFirmwareUpdateTime?.let { formatFirmwareUpdateTime(it) }
        )
        // The raw callbacks are passed through unchanged; ReaderButtons decides which of them get
        // a button, and each button hands back this same device.
        ReaderButtons(
          device = screen.device,
          onRetryConnection = screen.onRetryConnection,
          onFindDevice = screen.onFindDevice,
          onForgetDevice = screen.onForgetDevice
        )
      }
    }
  }
}

/**
 * Draws the status banner followed by up to five label/value rows for the reader; the firmware row
 * also shows firmwareUpdateTime as its secondary line when that is non-null.
 */
@Composable
fun DeviceDetailsBody(
  device: ReaderInfo,
  firmwareUpdateTime: String?
) {
  val devicesRowStyles = LocalContext.current.resolve<SettingScreenStyleSheet>().devicesRowStyles
  val genericStyleSheet = LocalContext.current.resolve<GenericStyleSheet>()
  // The same style sheet type is resolved again here, this time for the banner padding.
  val detailsStyle = LocalContext.current.resolve<SettingScreenStyleSheet>().deviceDetailsStyle

  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The rows are built in a fixed display order. A null sideText hides its row in the loop
    // below, which happens for Connection on embedded readers, for Accepts when no entry methods
    // are listed, and for Battery when there is no battery status.
    val rows = listOf(
      // Connection
      DeviceDetailRow(
        stringResource(R.string.mpsdk_settings_details_connection),
        secondaryText = null,
        sideText = device.connection()
      ),

      // Accepts
      DeviceDetailRow(
        stringResource(R.string.mpsdk_settings_details_accepts),
        secondaryText = null,
        sideText = device.accepts()
      ),

      // Battery status
      DeviceDetailRow(
        stringResource(R.string.mpsdk_settings_details_battery),
        secondaryText = null,
        sideText = device.battery()
      ),

      // Firmware version
      DeviceDetailRow(
        stringResource(R.string.mpsdk_settings_details_firmware),
        secondaryText = firmwareUpdateTime,
        sideText = device.firmwareInfo.version
      ),

      // Serial number
      DeviceDetailRow(
        stringResource(R.string.mpsdk_settings_details_serial_number),
        secondaryText = null,
        sideText = device.serialNumber
      )
    )

    // The banner comes before the rows and is capped at maxLayoutWidth. Its title is null for the
    // ready and connecting statuses, so only the message shows; its style follows the status
    // through toStyle.
    MarketBanner(
      modifier = Modifier
        .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
        .fillMaxWidth()
        .padding(vertical = detailsStyle.statusBannerPadding.toComposeDp()),
      title = device.statusTitle(),
      message = device.statusText(),
      styleOverride = device.status.toStyle(detailsStyle)
    )

    // Rows with a null sideText are skipped entirely. The row style is chosen by position in the
    // full five-item list: only index 4 (size 5 minus 1), the serial number row, gets
    // rowWithoutDividerStyle, and every other row gets defaultRowStyle.
    rows.forEachIndexed { index, row ->
      if (row.sideText != null) {
          MarketRow(
          modifier = Modifier
            .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
            .fillMaxWidth(),
          primaryText = row.primaryText,
          secondaryText = row.secondaryText,
          sideText = row.sideText,
          style = when (index) {
            rows.size - 1 -> {
              devicesRowStyles.rowWithoutDividerStyle
            }

            else -> {
              devicesRowStyles.defaultRowStyle
            }
          }
        )
      }
    }
  }
}

/**
 * Chooses which of the retry, identify and forget buttons to show from the reader's model, status,
 * entry methods and connection type, and wires each button to its callback with this device.
 */
@Composable
fun ReaderButtons(
  device: ReaderInfo,
  onRetryConnection: (ReaderInfo) -> Unit,
  onFindDevice: (ReaderInfo) -> Unit,
  onForgetDevice: (ReaderInfo) -> Unit
) {
  // This style sheet is resolved before the embedded check, so every call does the lookup, even
  // when no buttons follow.
  val marketStyleSheet = LocalContext.current.resolveStyleSheet(MarketStylesheet::class)

  // Embedded readers get no buttons
  if (device.connectionType == ReaderInfo.ConnectionType.EMBEDDED) {
    // Returning here renders nothing, not even an empty button group.
    return
  }

  // Each when over the model has no else branch, so adding a model to ReaderInfo.Model fails
  // compilation until every decision here is extended. The second when yields true for all three
  // models, so the && leaves the first result unchanged; the value equals
  // showRetryConnectionButton, and the retry button is enabled whenever it is shown.
  val isRetryConnectionEnabled = when (device.model) {
    // For example, Ready with SWIPED, EMV and CONTACTLESS gives false. Faulty with the same
    // methods gives true, and Ready with only SWIPED and EMV also gives true.
    ReaderInfo.Model.CONTACTLESS_AND_CHIP -> {
      // Retry is also offered while the supported entry methods lack contactless.
      device.status != ReaderInfo.Status.Ready ||
        !device.supportedCardEntryMethods.contains(CardEntryMethod.CONTACTLESS)
    }

    // Tap to pay and magstripe readers never get a retry button.
    ReaderInfo.Model.TAP_TO_PAY,
    ReaderInfo.Model.MAGSTRIPE -> {
      false
    }
  } && when (device.model) {
    ReaderInfo.Model.CONTACTLESS_AND_CHIP,
    ReaderInfo.Model.TAP_TO_PAY,
    ReaderInfo.Model.MAGSTRIPE -> {
      true
    }
  }

  // Retry is shown only for CONTACTLESS_AND_CHIP readers that are not Ready or that lack
  // contactless; this mirrors the enabled rule above.
  val showRetryConnectionButton = when (device.model) {
    ReaderInfo.Model.CONTACTLESS_AND_CHIP -> {
      device.status != ReaderInfo.Status.Ready ||
        !device.supportedCardEntryMethods.contains(CardEntryMethod.CONTACTLESS)
    }

    ReaderInfo.Model.TAP_TO_PAY,
    ReaderInfo.Model.MAGSTRIPE -> {
      false
    }
  }

  // Identify appears for both physical reader models, whatever their status or connection.
  val showIdentifyButton = when (device.model) {
    ReaderInfo.Model.CONTACTLESS_AND_CHIP,
    ReaderInfo.Model.MAGSTRIPE -> {
      true
    }

    ReaderInfo.Model.TAP_TO_PAY -> {
      false
    }
  }

  // Forget appears only for physical readers connected over Bluetooth; for example, a MAGSTRIPE
  // reader on AUDIO shows identify but not forget.
  val showForgetButton = when (device.model) {
    ReaderInfo.Model.CONTACTLESS_AND_CHIP,
    ReaderInfo.Model.MAGSTRIPE -> {
      device.connectionType == ReaderInfo.ConnectionType.BLUETOOTH
    }

    ReaderInfo.Model.TAP_TO_PAY -> {
      false
    }
  }

  // Buttons are added in the order retry, identify, forget, each only when its flag is set; only
  // retry receives an enabled flag.
  MarketButtonGroup { buttons ->
    if (showRetryConnectionButton) {
      buttons.primaryButton(
        style = marketStyleSheet,
        text = R.string.mpsdk_settings_details_retry_connection_button_text,
        enabled = isRetryConnectionEnabled,
        onClick = {
          onRetryConnection(device)
        }
      )
    }
    if (showIdentifyButton) {
      buttons.secondaryButton(
        style = marketStyleSheet,
        text = R.string.mpsdk_settings_identify_reader_button,
        onClick = {
          onFindDevice(device)
        }
      )
    }
    if (showForgetButton) {
      buttons.secondaryButton(
        style = marketStyleSheet,
        text = R.string.mpsdk_settings_details_reader_forget_button_text,
        onClick = {
          onForgetDevice(device)
        }
      )
    }
  }
}

/**
 * Returns null for an empty set so the Accepts row is hidden. Otherwise each entry method maps to
 * its localized label, and the labels are joined with the default ", " separator in the set's
 * iteration order; for example, SWIPED and EMV give the swipe label, a comma, then the chip label.
 */
@Composable
fun ReaderInfo.accepts(): String? {
  if (supportedCardEntryMethods.isEmpty()) {
    return null
  }
  // The when has no else branch, so a new CardEntryMethod needs a label here before this compiles.
  return supportedCardEntryMethods.map {
    stringResource(
      when (it) {
        CardEntryMethod.SWIPED -> R.string.mpsdk_settings_details_card_entry_method_swipe
        CardEntryMethod.EMV -> R.string.mpsdk_settings_details_card_entry_method_chip
        CardEntryMethod.CONTACTLESS -> R.string.mpsdk_settings_details_card_entry_method_contactless
      }
    )
  }.joinToString()
}

/**
 * Builds the percent text and wraps it in the charging string while charging. For example, 90 and
 * not charging gives "90%", while 90 and charging gives the charging text formatted with "90%". A
 * null batteryStatus hides the Battery row.
 */
@Composable
fun ReaderInfo.battery(): String? {
  return if (batteryStatus == null) {
    // this reader doesn't have a battery
    null
  } else {
    (batteryStatus!!.percent.toString() + "%").let { batteryText ->
      if (batteryStatus!!.isCharging) {
        stringResource(R.string.mpsdk_settings_details_charging_text, batteryText)
      } else {
        batteryText
      }
    }
  }
}

/**
 * Maps the connection type to its localized label; EMBEDDED returns null, which hides the
 * Connection row.
 */
@Composable
fun ReaderInfo.connection(): String? {
  return when (connectionType) {
    ReaderInfo.ConnectionType.BLUETOOTH ->
      stringResource(R.string.mpsdk_settings_details_connection_bluetooth_label)

    ReaderInfo.ConnectionType.AUDIO ->
      stringResource(R.string.mpsdk_settings_details_connection_audio_label)

    ReaderInfo.ConnectionType.USB ->
      stringResource(R.string.mpsdk_settings_details_connection_usb_label)

    ReaderInfo.ConnectionType.EMBEDDED ->
      // this reader doesn't have a connection
      null
  }
}

/**
 * Gives a banner title only for the two error statuses; Ready and both connecting statuses return
 * null, so their banner shows just the message. ReaderUnavailable is matched with is because it is
 * built with a reason, while the other statuses are compared by equality.
 */
@Composable
fun ReaderInfo.statusTitle(): String? {
  return when (status) {
    ReaderInfo.Status.Ready,
    ReaderInfo.Status.ConnectingToDevice,
    ReaderInfo.Status.ConnectingToSquare -> {
      null
    }
    is ReaderInfo.Status.ReaderUnavailable -> {
      stringResource(R.string.mpsdk_settings_details_state_v2_reader_unavailable_title)
    }

    ReaderInfo.Status.Faulty -> {
      stringResource(R.string.mpsdk_settings_details_state_v2_faulty_title)
    }
  }
}

/**
 * Every status yields a non-null message. The Ready text is formatted with the device or reader
 * word from toFormatArgs, and ReaderUnavailable delegates to its reason's statusText with the
 * model.
 */
@Composable
fun ReaderInfo.statusText(): String {
  return when (status) {
    ReaderInfo.Status.Ready -> {
      stringResource(R.string.mpsdk_settings_details_state_v2_ready_text, model.toFormatArgs())
    }

    ReaderInfo.Status.ConnectingToDevice -> {
      stringResource(R.string.mpsdk_settings_details_state_v2_connecting_to_device_text)
    }

    ReaderInfo.Status.ConnectingToSquare -> {
      stringResource(R.string.mpsdk_settings_details_state_v2_connecting_to_square_text)
    }

    is ReaderInfo.Status.ReaderUnavailable -> {
      (status as ReaderInfo.Status.ReaderUnavailable).reason.statusText(model)
    }

    ReaderInfo.Status.Faulty -> {
      stringResource(R.string.mpsdk_settings_details_state_v2_faulty_text)
    }
  }
}

/**
 * True for the same two statuses that get a title in statusTitle and a warning or error banner in
 * toStyle.
 */
val ReaderInfo.inErrorState: Boolean
  get() = status is ReaderInfo.Status.ReaderUnavailable ||
        status is ReaderInfo.Status.Faulty

/**
 * Maps each status to a banner style: both connecting statuses get info, unavailable gets warning,
 * faulty gets error and ready gets success.
 */
@Composable
fun ReaderInfo.Status.toStyle(style: SettingScreenStyleSheet.DeviceDetailsStyle) = when (this) {
  ReaderInfo.Status.ConnectingToDevice,
  ReaderInfo.Status.ConnectingToSquare -> style.infoBannerStyle
  is ReaderInfo.Status.ReaderUnavailable -> style.warningBannerStyle
  ReaderInfo.Status.Faulty -> style.errorBannerStyle
  ReaderInfo.Status.Ready -> style.successBannerStyle
}

/**
 * Supplies the word inserted into the status messages: the device string for TAP_TO_PAY and the
 * reader string for every other model.
 */
@Composable
fun ReaderInfo.Model.toFormatArgs(): String = when (this) {
  ReaderInfo.Model.TAP_TO_PAY -> stringResource(R.string.mpsdk_settings_device)
  else -> stringResource(R.string.mpsdk_settings_reader)
}

/**
 * Maps each unavailable reason to its message. Only the messages formatted with the device or
 * reader word use model. DEVICE_NOT_SUPPORTED and DEVICE_ROOTED share one message, and with no
 * else branch each new reason needs its own case.
 */
@Composable
fun ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.statusText(
  model: ReaderInfo.Model
): String {
  return when (this) {
    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    -> stringResource(
      R.string.mpsdk_settings_details_internal_error_text,
      model.toFormatArgs()
    )

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_DISABLED
    -> stringResource(R.string.mpsdk_settings_details_bluetooth_disabled_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_FAILURE
    -> stringResource(R.string.mpsdk_settings_details_bluetooth_failure_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_TO_SQUARE_FAILURE
    -> stringResource(R.string.mpsdk_settings_details_secure_connection_to_square_failure_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE
    -> stringResource(R.string.mpsdk_settings_details_secure_connection_to_square_network_failure_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_SESSION_EXPIRED
    -> stringResource(R.string.mpsdk_settings_details_offline_session_expired_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UNAVAILABLE_OFFLINE
    -> stringResource(
      R.string.mpsdk_settings_details_reader_unavailable_offline_text,
      model.toFormatArgs()
    )

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UPDATE_FAILED
    -> stringResource(R.string.mpsdk_settings_details_reader_update_failed_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLOCKING_UPDATE
    -> stringResource(R.string.mpsdk_settings_details_reader_blocking_update_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_SUSPENDED
    -> stringResource(R.string.mpsdk_settings_details_merchant_suspended_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE
    -> stringResource(R.string.mpsdk_settings_details_merchant_ineligible_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_NOT_ACTIVATED
    -> stringResource(R.string.mpsdk_settings_details_merchant_not_activated_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_NOT_SUPPORTED,
    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_ROOTED
    -> stringResource(R.string.mpsdk_settings_details_device_not_supported_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_FIRMWARE_UPDATE_REQUIRED
    -> stringResource(R.string.mpsdk_settings_details_reader_firmware_update_required_text)

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_NOT_SUPPORTED
    -> stringResource(
      R.string.mpsdk_settings_details_reader_not_supported_text,
      model.toFormatArgs()
    )

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_DEVELOPER_MODE
    -> stringResource(
      R.string.mpsdk_settings_details_device_developer_mode_text,
      model.toFormatArgs()
    )

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_MODE_DISABLED
    -> stringResource(
      R.string.mpsdk_settings_details_reader_offline_mode_disabled_text,
      model.toFormatArgs()
    )

    ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DISABLED
    -> stringResource(R.string.mpsdk_settings_details_reader_disabled_text)
  }
}

/**
 * A Ready magstripe reader on Bluetooth shows a success banner, an Accepts row listing only swipe,
 * and "90%" for battery. It gets identify and forget buttons but no retry, because retry is false
 * for MAGSTRIPE.
 */
@Preview(showBackground = true, name = "Magstripe reader")
@Composable
fun MagstripeReaderPreview() {
  // StyleProvider and MarketTheme are both imported aliases of
  // MarketThemes.MarketThemeWithDefaults; here it also receives currentTheme(), ahead of the two
  // themes that the container applies again.
  StyleProvider(
      currentTheme(), genericMarketTheme, settingScreenMarketTheme
  ) {
    DeviceDetailsMarketScreenContainer(
      MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.MAGSTRIPE,
          status = ReaderInfo.Status.Ready,
          batteryStatus = ReaderInfo.BatteryStatus(percent = 90, isCharging = false),
          id = "id",
          name = "name",
          firmwareVersion = "3.3.85.0",
          firmwarePercent = null,
          firmwareInfo = ReaderInfo.ReaderFirmwareInfo("3.3.85.0", ReaderInfo.FirmwareUpdateStatus.None),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "serial number",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.SWIPED
          )
        ),
        onRetryConnection = {},
        onCancel = {},
        onForgetDevice = {},
        onFindDevice = {},
        expectedFirmwareUpdateTime = null
      )
    )
  }
}

/**
 * A faulty contactless reader gets a titled error banner and an enabled retry button, because its
 * status is not Ready. Bluetooth also adds identify and forget.
 */
@Preview(showBackground = true, name = "Faulty reader")
@Composable
fun ContactlessReaderFaultyPreview() {
  StyleProvider(
      currentTheme(), genericMarketTheme, settingScreenMarketTheme
  ) {
    DeviceDetailsMarketScreenContainer(
      MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
          status = ReaderInfo.Status.Faulty,
          batteryStatus = ReaderInfo.BatteryStatus(percent = 90, isCharging = false),
          id = "id",
          name = "name",
          firmwareVersion = "3.3.85.0",
          firmwarePercent = null,
          firmwareInfo = ReaderInfo.ReaderFirmwareInfo("3.3.85.0", ReaderInfo.FirmwareUpdateStatus.None),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "serial number",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.SWIPED,
            CardEntryMethod.EMV,
            CardEntryMethod.CONTACTLESS
          )
        ),
        onRetryConnection = {},
        onCancel = {},
        onForgetDevice = {},
        onFindDevice = {},
        expectedFirmwareUpdateTime = null
      )
    )
  }
}

/**
 * Connecting to Square gives an info banner with no title. Retry still shows, because the status
 * is not Ready.
 */
@Preview(showBackground = true, name = "Connecting to Square")
@Composable
fun ContactlessReaderConnectingToSquarePreview() {
  StyleProvider(
      currentTheme(), genericMarketTheme, settingScreenMarketTheme
  ) {
    DeviceDetailsMarketScreenContainer(
      MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
          status = ReaderInfo.Status.ConnectingToSquare,
          batteryStatus = ReaderInfo.BatteryStatus(percent = 90, isCharging = false),
          id = "id",
          name = "name",
          firmwareVersion = "3.3.85.0",
          firmwarePercent = null,
          firmwareInfo = ReaderInfo.ReaderFirmwareInfo("3.3.85.0", ReaderInfo.FirmwareUpdateStatus.None),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "serial number",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.SWIPED,
            CardEntryMethod.EMV,
            CardEntryMethod.CONTACTLESS
          )
        ),
        onRetryConnection = {},
        onCancel = {},
        onForgetDevice = {},
        onFindDevice = {},
        expectedFirmwareUpdateTime = null
      )
    )
  }
}

/**
 * A blocking update puts the reader in ReaderUnavailable, so the banner uses the warning style,
 * the unavailable title and the blocking update message.
 */
@Preview(showBackground = true, name = "Unavailable due to pending firmware update")
@Composable
fun ContactlessReaderReaderUnavailablePreview() {
  StyleProvider(
      currentTheme(), genericMarketTheme, settingScreenMarketTheme
  ) {
    DeviceDetailsMarketScreenContainer(
      MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
          status = ReaderInfo.Status.ReaderUnavailable(
            reason = ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLOCKING_UPDATE
          ),
          batteryStatus = ReaderInfo.BatteryStatus(percent = 90, isCharging = false),
          id = "id",
          name = "name",
          firmwareVersion = "3.3.85.0",
          firmwarePercent = null,
          firmwareInfo = ReaderInfo.ReaderFirmwareInfo("3.3.85.0", ReaderInfo.FirmwareUpdateStatus.None),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "serial number",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.SWIPED,
            CardEntryMethod.EMV,
            CardEntryMethod.CONTACTLESS
          )
        ),
        onRetryConnection = {},
        onCancel = {},
        onForgetDevice = {},
        onFindDevice = {},
        expectedFirmwareUpdateTime = null
      )
    )
  }
}

/**
 * Ready with contactless support hides retry. The non-null expectedFirmwareUpdateTime goes through
 * formatFirmwareUpdateTime into the firmware row's secondary line.
 */
@Preview(showBackground = true, name = "Pending firmware update")
@Composable
fun ContactlessReaderPendingFirmwareUpdatePreview() {
  StyleProvider(
      currentTheme(), genericMarketTheme, settingScreenMarketTheme 
  ) {
    DeviceDetailsMarketScreenContainer(
      MobileSettingsSdkScreen.DeviceDetailsScreen(
        device = ReaderInfo(
          model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
          status = ReaderInfo.Status.Ready,
          batteryStatus = ReaderInfo.BatteryStatus(percent = 90, isCharging = false),
          id = "id",
          name = "name",
          firmwareVersion = "3.3.85.0",
          firmwarePercent = null,
          firmwareInfo = ReaderInfo.ReaderFirmwareInfo("3.3.85.0", ReaderInfo.FirmwareUpdateStatus.None),
          connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
          serialNumber = "serial number",
          supportedCardEntryMethods = setOf(
            CardEntryMethod.SWIPED,
            CardEntryMethod.EMV,
            CardEntryMethod.CONTACTLESS
          )
        ),
        onRetryConnection = {},
        onCancel = {},
        onForgetDevice = {},
        onFindDevice = {},
        expectedFirmwareUpdateTime = FixedStringTextModel("not null")
      )
    )
  }
}

/**
 * Wraps the screen in the generic and settings themes, so the factory and the previews render the
 * same themed tree.
 */
@Composable
fun DeviceDetailsMarketScreenContainer(
  screen: MobileSettingsSdkScreen.DeviceDetailsScreen
) {
  MarketTheme(
      genericMarketTheme, settingScreenMarketTheme
  ) {
    DeviceDetailsMarketScreen(screen)
  }
}

/**
 * Registered for DeviceDetailsScreen renderings, in the themes its container provides; the environment is ignored.
 */
private val DeviceDetailsMarketScreenFactory =
  createComposableFactory(MobileSettingsSdkScreen.DeviceDetailsScreen::class) { screen, _ ->
    DeviceDetailsMarketScreenContainer(screen)
  }
