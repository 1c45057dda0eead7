/*
 * Defines fixed ReaderInfo presets for three reader models (magstripe, Tap to Pay and
 * contactless-and-chip) in Ready, ConnectingToSquare, Faulty, ReaderUnavailable and
 * pending-firmware states. Properties are built once, while the functions build a new ReaderInfo
 * on each call for states that take a parameter. In every preset here, only Ready readers list
 * card entry methods; all others have an empty set. Every preset sets isTapToPayEnabled to null.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import java.util.Date

/**
 * Audio-connected magstripe reader in Ready state, with no serial number, battery or firmware
 * version, accepting only swiped cards.
 */
val magstripeReaderReady =
    ReaderInfo(
        hardwareSerialNumber = null,
        model = ReaderInfo.Model.MAGSTRIPE,
        batteryStatus = null,
        connectionType = ReaderInfo.ConnectionType.AUDIO,
        status = ReaderInfo.Status.Ready,
        id = "Magstripe Reader",
        name = "Magstripe Reader",
        firmwareVersion = null,
        isLocationEnabled = false,
        isNotificationsEnabled = false,
        readerFirmwareInfo =
        ReaderInfo.ReaderFirmwareInfo(version = null, status = ReaderInfo.FirmwareUpdateStatus.None),
        cardEntryMethods = setOf(CardEntryMethod.SWIPED),
        isTapToPayEnabled = null,
    )

/**
 * Same magstripe reader as the Ready preset, but in ConnectingToSquare state, so it lists no card
 * entry methods.
 */
val magstripeReaderConnectingToSquare =
    ReaderInfo(
        hardwareSerialNumber = null,
        model = ReaderInfo.Model.MAGSTRIPE,
        batteryStatus = null,
        connectionType = ReaderInfo.ConnectionType.AUDIO,
        status = ReaderInfo.Status.ConnectingToSquare,
        id = "Magstripe Reader",
        name = "Magstripe Reader",
        firmwareVersion = null,
        isLocationEnabled = false,
        isNotificationsEnabled = false,
        readerFirmwareInfo =
        ReaderInfo.ReaderFirmwareInfo(version = null, status = ReaderInfo.FirmwareUpdateStatus.None),
        cardEntryMethods = emptySet(),
        isTapToPayEnabled = null,
    )

/**
 * Magstripe reader in Faulty state. Its arguments are ordered differently from the other magstripe
 * presets, but the values match them except for status.
 */
val magstripeReaderFaulty =
    ReaderInfo(
        hardwareSerialNumber = null,
        model = ReaderInfo.Model.MAGSTRIPE,
        batteryStatus = null,
        connectionType = ReaderInfo.ConnectionType.AUDIO,
        status = ReaderInfo.Status.Faulty,
        id = "Magstripe Reader",
        name = "Magstripe Reader",
        firmwareVersion = null,
        isLocationEnabled = false,
        isNotificationsEnabled = false,
        readerFirmwareInfo =
        ReaderInfo.ReaderFirmwareInfo(version = null, status = ReaderInfo.FirmwareUpdateStatus.None),
        isTapToPayEnabled = null,
        cardEntryMethods = emptySet(),
    )

/**
 * Embedded Tap to Pay reader in Ready state, accepting only contactless cards. Its firmwareVersion
 * and readerFirmwareInfo.version hold the same string.
 */
val tapToPayReady =
    ReaderInfo(
        hardwareSerialNumber = "ECAA064C89047A42",
        model = ReaderInfo.Model.TAP_TO_PAY,
        connectionType = ReaderInfo.ConnectionType.EMBEDDED,
        status = ReaderInfo.Status.Ready,
        id = "Tap to Pay",
        readerFirmwareInfo =
        ReaderInfo.ReaderFirmwareInfo(
            version = "15260",
            status = ReaderInfo.FirmwareUpdateStatus.None,
        ),
        name = "Tap to Pay",
        batteryStatus = null,
        firmwareVersion = "15260",
        isLocationEnabled = false,
        isNotificationsEnabled = false,
        cardEntryMethods = setOf(CardEntryMethod.CONTACTLESS),
        isTapToPayEnabled = null,
    )

/**
 * Tap to Pay reader identical to the Ready preset except for the ConnectingToSquare status and the
 * empty card entry method set.
 */
val tapToPayConnectingToSquare =
    ReaderInfo(
        hardwareSerialNumber = "ECAA064C89047A42",
        model = ReaderInfo.Model.TAP_TO_PAY,
        connectionType = ReaderInfo.ConnectionType.EMBEDDED,
        status = ReaderInfo.Status.ConnectingToSquare,
        id = "Tap to Pay",
        readerFirmwareInfo =
        ReaderInfo.ReaderFirmwareInfo(
            version = "15260",
            status = ReaderInfo.FirmwareUpdateStatus.None,
        ),
        name = "Tap to Pay",
        batteryStatus = null,
        firmwareVersion = "15260",
        isLocationEnabled = false,
        isNotificationsEnabled = false,
        cardEntryMethods = emptySet(),
        isTapToPayEnabled = null,
    )

/**
 * Bluetooth contactless-and-chip reader while connecting. Unlike the presets from the private
 * helper, it keeps the firmware version and a 70 percent, non-charging battery.
 */
val contactlessAndChipConnectingToSquare =
    ReaderInfo(
        hardwareSerialNumber = "226LS19302608954",
        model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
        connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
        status = ReaderInfo.Status.ConnectingToSquare,
        id = "Contactless Reader",
        readerFirmwareInfo =
        ReaderInfo.ReaderFirmwareInfo(
            version = "373090",
            status = ReaderInfo.FirmwareUpdateStatus.None,
        ),
        name = "Contactless Reader",
        batteryStatus = ReaderInfo.BatteryStatus(percentage = 70, isCharging = false),
        firmwareVersion = "373090",
        isLocationEnabled = true,
        isNotificationsEnabled = false,
        cardEntryMethods = emptySet(),
        isTapToPayEnabled = null,
    )

/**
 * Built through the shared helper, so this faulty reader has no firmware version and no battery
 * status.
 */
val contactlessAndChipReaderFaulty =
    contactlessAndChipWithConnectionAndSerialNumber(ReaderInfo.Status.Faulty)

/**
 * Returns a new ReaderUnavailable contactless-and-chip reader for the given reason on each call,
 * with the same null firmware and battery as the faulty preset.
 */
fun contactlessAndChipReaderUnavailable(
    readerUnavailableReason: ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason,
) = contactlessAndChipWithConnectionAndSerialNumber(
    ReaderInfo.Status.ReaderUnavailable(
        reason = readerUnavailableReason,
    ),
)

/**
 * Shared builder for the non-ready contactless-and-chip states. Only status varies between calls;
 * location is enabled and notifications are disabled.
 */
private fun contactlessAndChipWithConnectionAndSerialNumber(status: ReaderInfo.Status) =
    ReaderInfo(
        hardwareSerialNumber = "226LS19302608954",
        model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
        connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
        status = status,
        id = "Contactless Reader",
        readerFirmwareInfo = ReaderInfo.ReaderFirmwareInfo(
            version = null,
            status = ReaderInfo.FirmwareUpdateStatus.None,
        ),
        name = "Contactless Reader",
        batteryStatus = null,
        firmwareVersion = null,
        isLocationEnabled = true,
        isNotificationsEnabled = false,
        cardEntryMethods = emptySet(),
        isTapToPayEnabled = null,
    )

/**
 * Ready contactless-and-chip reader accepting chip and contactless cards. The isCharging argument
 * sets only the charging flag; the battery stays at 70 percent.
 */
fun contactlessAndChipReady(isCharging: Boolean) =
    ReaderInfo(
        hardwareSerialNumber = "226LS19302608954",
        model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
        connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
        status = ReaderInfo.Status.Ready,
        id = "Contactless Reader",
        readerFirmwareInfo = ReaderInfo.ReaderFirmwareInfo(
            version = "373090",
            status = ReaderInfo.FirmwareUpdateStatus.None,
        ),
        name = "Contactless Reader",
        batteryStatus = ReaderInfo.BatteryStatus(percentage = 70, isCharging = isCharging),
        firmwareVersion = "373090",
        isLocationEnabled = true,
        isNotificationsEnabled = true,
        cardEntryMethods = setOf(
            CardEntryMethod.EMV,
            CardEntryMethod.CONTACTLESS,
        ),
        isTapToPayEnabled = null,
    )

/**
 * Ready contactless-and-chip reader whose firmware status is Pending with the given estimated
 * install date. The other fields match contactlessAndChipReady with charging off.
 */
fun contactlessAndChipWithPendingUpdate(updateDate: Date): ReaderInfo =
    ReaderInfo(
        hardwareSerialNumber = "226LS19302608954",
        model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
        connectionType = ReaderInfo.ConnectionType.BLUETOOTH,
        status = ReaderInfo.Status.Ready,
        id = "Contactless Reader",
        readerFirmwareInfo = ReaderInfo.ReaderFirmwareInfo(
            version = "373090",
            status = ReaderInfo.FirmwareUpdateStatus.Pending(
                estimatedInstallDate = updateDate,
            ),
        ),
        name = "Contactless Reader",
        batteryStatus = ReaderInfo.BatteryStatus(
            percentage = 70,
            isCharging = false,
        ),
        firmwareVersion = "373090",
        isLocationEnabled = true,
        isNotificationsEnabled = true,
        cardEntryMethods = setOf(
            CardEntryMethod.EMV,
            CardEntryMethod.CONTACTLESS,
        ),
        isTapToPayEnabled = null,
    )

/**
 * Returns a new Tap to Pay reader in ReaderUnavailable state for the given reason, otherwise
 * matching the Tap to Pay connecting preset.
 */
fun tapToPayReaderUnavailable(
    readerUnavailableReason: ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason,
) = ReaderInfo(
    hardwareSerialNumber = "ECAA064C89047A42",
    model = ReaderInfo.Model.TAP_TO_PAY,
    connectionType = ReaderInfo.ConnectionType.EMBEDDED,
    status = ReaderInfo.Status.ReaderUnavailable(
        reason = readerUnavailableReason,
    ),
    id = "Tap to Pay",
    readerFirmwareInfo =
    ReaderInfo.ReaderFirmwareInfo(
        version = "15260",
        status = ReaderInfo.FirmwareUpdateStatus.None,
    ),
    name = "Tap to Pay",
    batteryStatus = null,
    firmwareVersion = "15260",
    isLocationEnabled = false,
    isNotificationsEnabled = false,
    cardEntryMethods = emptySet(),
    isTapToPayEnabled = null,
)
