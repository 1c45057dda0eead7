/*
 * Converts the cardreader layer's reader state into the SDK's ReaderInfo snapshot. toReaderInfo is
 * the entry point: the reader's identifier supplies model, id, name and connection type, and the
 * CardReaderInfo state is mapped to a Status. Battery, firmware and update progress are read
 * through ReaderStatusHelper. For a connected smart reader, the dip and tap readiness are folded
 * into one Readiness before being mapped. Internal and remote identifiers throw
 * UnsupportedOperationException in each identifier mapping, and unmatched subtypes throw
 * NoWhenBranchMatchedException.
 */
package com.squareup.sdk.mobilepayments.core

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreaders.AudioCardreaderIdentifier
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier
import unnamed.ConnectedSmartCardreader
import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.InternalCardreaderIdentifier
import com.squareup.cardreaders.RemoteCardreaderIdentifier
import com.squareup.cardreaders.TcpCardreaderIdentifier
import com.squareup.cardreaders.UsbCardreaderIdentifier
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import java.util.Date
import unnamed.BatteryLevelState
import unnamed.BatteryState
import unnamed.BlockingUpdateState
import unnamed.BluetoothDisabledState
import unnamed.BluetoothFailureCause
import unnamed.BluetoothUnavailableCause
import unnamed.CardReaderEntry
import unnamed.CardReaderInfo
import unnamed.ConnectingSessionState
import unnamed.ConnectingToDeviceState
import unnamed.ConnectingToSquareState
import unnamed.DipSlotDisabledReadiness
import unnamed.FatalError
import unnamed.IdleConnection
import unnamed.InPayment
import unnamed.InternalErrorCause
import unnamed.InteractionReadiness
import unnamed.LethalityNotCompliant
import unnamed.MissingTmsUpdateRequired
import unnamed.MultipleDippedCardsObject
import unnamed.NetworkFailureState
import unnamed.NetworkUnavailableCause
import unnamed.NoBatteryState
import unnamed.OfflineSessionExpired
import unnamed.ParcelableMarker
import unnamed.PendingUpdateScheduled
import unnamed.ReaderConnected
import unnamed.ReaderUnavailableInfo
import unnamed.ReaderOffline
import unnamed.ReaderReadyState
import unnamed.ReaderStatusHelper
import unnamed.Readiness
import unnamed.ReadinessFaulty
import unnamed.ReadinessInitial
import unnamed.ReadinessPending
import unnamed.ReadinessWrapper
import unnamed.SessionBase
import unnamed.BluetoothFailureState
import unnamed.SecureSessionUnavailableCause
import unnamed.ServerUnavailableCause
import unnamed.StaleDippedCard
import unnamed.TmsNotCompliant
import unnamed.SmartReaderRendering
import unnamed.UnsupportedState
import unnamed.UpdateFailedState
import unnamed.UpdateReadiness
import unnamed.UpdatingPercentState
import unnamed.UpdatingState
import unnamed.WrappedSessionState

/**
 * Only a CardReaderEntry has per-method readiness, read from its paymentProvider; any other reader
 * state reports an empty set of entry methods.
 */
private fun CardReaderInfo.toSupportedCardEntryMethods(): Set<CardEntryMethod> {
  return when (this) {
    is CardReaderEntry -> paymentProvider.toSupportedCardEntryMethods()
    else -> emptySet()
  }
}

/**
 * An IdleConnection reports unavailable with its disconnect reason, or INTERNAL_ERROR when that
 * reason is null. A smart reader's readiness is folded first: dip ReadinessPending with tap
 * ReaderConnected folds to ReaderConnected, which gives Ready. Both ConnectingToSquareState and
 * SmartReaderRendering show ConnectingToSquare.
 */
internal fun CardReaderInfo.toStatus(): ReaderInfo.Status {
  return when (this) {
    is IdleConnection -> ReaderInfo.Status.ReaderUnavailable(disconnectReason.toReaderUnavailableReason())
    is ConnectingToDeviceState -> ReaderInfo.Status.ConnectingToDevice
    is ConnectingToSquareState -> ReaderInfo.Status.ConnectingToSquare
    is SmartReaderRendering -> ReaderInfo.Status.ConnectingToSquare
    is ReaderReadyState -> ReaderInfo.Status.Ready
    is ConnectedSmartCardreader -> foldReadiness(
      cardreaderStates.emvDipReady,
      cardreaderStates.emvTapReady
    ).toStatus()
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * WrappedSessionState recurses into its inner state until a non-wrapper state decides the result.
 * ReaderOffline reports READER_UNAVAILABLE_OFFLINE when it has no expiration details and
 * OFFLINE_MODE_DISABLED when it has them.
 */
private fun SessionBase.toStatus(): ReaderInfo.Status {
  return when (this) {
    is ConnectingSessionState -> ReaderInfo.Status.ConnectingToSquare
    is WrappedSessionState -> this.innerState.toStatus()
    is NetworkFailureState -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE
    )
    is OfflineSessionExpired -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_SESSION_EXPIRED
    )
    is FatalError -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
    is ReaderOffline -> ReaderInfo.Status.ReaderUnavailable(
      if (expirationDetails == null) ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UNAVAILABLE_OFFLINE
      else ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_MODE_DISABLED
    )
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * The when covers each SecureSessionServerError value with no else branch, so adding a value
 * requires adding a branch here. Every value is wrapped in ReaderUnavailable except one.
 */
private fun SecureSessionServerError.toStatus(): ReaderInfo.Status {
  return ReaderInfo.Status.ReaderUnavailable(
    when (this) {
      SecureSessionServerError.SellerNotEligible -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE
      SecureSessionServerError.SellerNotActivated -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_NOT_ACTIVATED
      SecureSessionServerError.SellerSuspended -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_SUSPENDED
      // An app that is too old and an app that is damaged are both reported as a secure connection
      // failure, not as distinct reasons.
      SecureSessionServerError.AppTooOld, SecureSessionServerError.AppDamaged -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_TO_SQUARE_FAILURE
      SecureSessionServerError.DeviceFirmwareTooOld -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_FIRMWARE_UPDATE_REQUIRED
      SecureSessionServerError.DeviceFirmwareNotSupported -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_NOT_SUPPORTED
      // The return inside the when exits the whole function, so this value yields Faulty rather
      // than a ReaderUnavailable wrapper.
      SecureSessionServerError.DeviceFirmwareDamaged -> return ReaderInfo.Status.Faulty
      SecureSessionServerError.DeviceFirmwareModified -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_ROOTED
      SecureSessionServerError.DeviceHardwareNotSupported -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_NOT_SUPPORTED
      // These generic and parse failures share the same reason as the app errors above.
      SecureSessionServerError.DeviceInAccessibilityMode,
      SecureSessionServerError.InvalidRequest, SecureSessionServerError.ParseError, SecureSessionServerError.GenericSecureSessionError,
      SecureSessionServerError.UnknownDenyReason -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_TO_SQUARE_FAILURE
      SecureSessionServerError.DeviceInDeveloperMode -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_DEVELOPER_MODE
      // These values mean no denial occurred, so reaching this mapping with them is reported as
      // INTERNAL_ERROR.
      SecureSessionServerError.NotDenied,
      SecureSessionServerError.ServerErrorNone -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    }
  )
}

// A connected readiness wins over any other; otherwise the first non-initial readiness is kept.
private fun foldReadiness(vararg readiness: Readiness): Readiness {
  // Starting from ReadinessInitial means that no arguments, or only initial ones, return
  // ReadinessInitial, which toStatus maps to INTERNAL_ERROR.
  var acc: Readiness = ReadinessInitial
  for (next in readiness) {
    // Argument order matters. (Pending, Faulty) keeps Pending because it was the first non-initial
    // value. (Pending, Connected) gives Connected. (Connected, Connected) keeps the first
    // instance. Dip is passed before tap, so when neither is connected, the dip readiness decides.
    acc = if (next is ReaderConnected) {
      if (acc is ReaderConnected) {
        acc
      } else {
        next
      }
    } else {
      if (next is ReadinessInitial) {
        acc
      } else {
        if (acc is ReadinessInitial) {
          next
        } else {
          acc
        }
      }
    }
  }
  return acc
}

/**
 * An active payment, a stale dipped card and multiple dipped cards all still report Ready.
 * Branches without "is" match singleton values by equality.
 */
private fun Readiness.toStatus(): ReaderInfo.Status {
  return when (this) {
    is ReaderConnected -> ReaderInfo.Status.Ready
    // A ReadinessWrapper is unwrapped recursively, so nested wrappers resolve to their innermost
    // readiness.
    ReadinessFaulty -> ReaderInfo.Status.Faulty
    is ReadinessWrapper -> wrapped.toStatus()
    is UpdateReadiness -> {
      // An update in progress is shown as ConnectingToDevice, while a blocking update and a failed
      // update get their own unavailable reasons.
      when (updateState) {
        is BlockingUpdateState -> ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLOCKING_UPDATE
        )

        is UpdateFailedState -> ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UPDATE_FAILED
        )

        is UpdatingState -> ReaderInfo.Status.ConnectingToDevice
        MissingTmsUpdateRequired -> ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
        )
      }
    }

    is InPayment -> ReaderInfo.Status.Ready
    DipSlotDisabledReadiness -> TODO("R2-5222: Handle DipSlotDisabled Interaction Readiness")
    // Both the initial and the pending readiness are surfaced as INTERNAL_ERROR rather than as a
    // connecting status.
    ReadinessInitial -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )

    ReadinessPending -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )

    is StaleDippedCard -> ReaderInfo.Status.Ready
    is LethalityNotCompliant -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )

    is MultipleDippedCardsObject -> ReaderInfo.Status.Ready
    is TmsNotCompliant -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * A method is added only when its readiness is exactly ReaderConnected; any other readiness adds
 * nothing. For example, dip connected, tap pending and swipe connected gives {EMV, SWIPED}.
 */
private fun InteractionReadiness.toSupportedCardEntryMethods(): Set<CardEntryMethod> {
  return buildSet {
    if (emvDipReady is ReaderConnected) {
      add(CardEntryMethod.EMV)
    }
    if (emvTapReady is ReaderConnected) {
      add(CardEntryMethod.CONTACTLESS)
    }
    if (swipeReady is ReaderConnected) {
      add(CardEntryMethod.SWIPED)
    }
  }
}

/**
 * Readers without a battery get a null status. Charging is true only for BATTERY_MODE_CHARGING, so
 * 80 percent in any other mode gives BatteryStatus(80, false).
 */
private fun BatteryState.toBattery(): ReaderInfo.BatteryStatus? {
  return when (this) {
    NoBatteryState -> null
    is BatteryLevelState -> ReaderInfo.BatteryStatus(
      this.percentage,
      this.mode == BatteryMode.BATTERY_MODE_CHARGING
    )
  }
}

/**
 * A TCP reader reports the EMBEDDED connection type, even though toModel treats it as
 * CONTACTLESS_AND_CHIP.
 */
private fun CardreaderIdentifier.toConnectionType(): ReaderInfo.ConnectionType {
  return when (this) {
    is AudioCardreaderIdentifier -> ReaderInfo.ConnectionType.AUDIO
    is BleCardreaderIdentifier -> ReaderInfo.ConnectionType.BLUETOOTH
    is EmbeddedCardreaderIdentifier -> ReaderInfo.ConnectionType.EMBEDDED
    is UsbCardreaderIdentifier -> ReaderInfo.ConnectionType.USB
    is TcpCardreaderIdentifier -> ReaderInfo.ConnectionType.EMBEDDED
    is InternalCardreaderIdentifier, is RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * Every audio reader gets the same fixed id, so two audio readers cannot be told apart by id. BLE
 * readers use their address, and embedded readers use their name.
 */
internal fun CardreaderIdentifier.toId(): String {
  return when (this) {
    is AudioCardreaderIdentifier -> "Magstripe Reader"
    is BleCardreaderIdentifier -> address
    is EmbeddedCardreaderIdentifier -> name
    is UsbCardreaderIdentifier -> id
    is TcpCardreaderIdentifier -> id
    is InternalCardreaderIdentifier, is RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * BLE, USB and TCP readers all map to CONTACTLESS_AND_CHIP, and only embedded readers map to
 * TAP_TO_PAY.
 */
private fun CardreaderIdentifier.toModel(): ReaderInfo.Model {
  return when (this) {
    is AudioCardreaderIdentifier -> ReaderInfo.Model.MAGSTRIPE
    is BleCardreaderIdentifier -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
    is UsbCardreaderIdentifier -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
    is TcpCardreaderIdentifier -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
    is EmbeddedCardreaderIdentifier -> ReaderInfo.Model.TAP_TO_PAY
    is InternalCardreaderIdentifier, is RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * Only a Bluetooth failure cause and disabled Bluetooth get specific reasons; every other cause,
 * including BluetoothFailureState, collapses to INTERNAL_ERROR.
 */
internal fun ReaderUnavailableInfo?.toReaderUnavailableReason(): ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason {
  if (this == null) {
    return ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
  }
  return when (cause) {
    is BluetoothFailureCause -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_FAILURE
    BluetoothDisabledState -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_DISABLED
    BluetoothUnavailableCause -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    ServerUnavailableCause -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    is BluetoothFailureState -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    NetworkUnavailableCause -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    InternalErrorCause -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    SecureSessionUnavailableCause -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
  }
}

internal fun CardReaderInfo.toReaderInfo(): ReaderInfo {
  // A percentage is taken only from an UpdatingPercentState or a BlockingUpdateState label. For
  // example, a blocking update at 40 sets firmwarePercent to 40, and the firmware status becomes
  // InProgress(40).
  val percentage = when (val updatingPercentState =
    ReaderStatusHelper.labelOf(this)) {
    is UpdatingPercentState -> updatingPercentState.percent
    is BlockingUpdateState -> updatingPercentState.percent
    else -> null
  }
  // Each readerConfig mapping throws for internal and remote identifiers, so building ReaderInfo
  // throws for them too. The firmware version is null unless the reader is a
  // ConnectedSmartCardreader, and only BLE readers are forgettable.
  return ReaderInfo(
    model = this.readerConfig.toModel(),
    status = this.toStatus(),
    id = this.readerConfig.toId(),
    serialNumber = this.serialNumber,
    name = this.toName(),
    connectionType = this.readerConfig.toConnectionType(),
    batteryStatus = ReaderStatusHelper.batteryStateOf(this).toBattery(),
    firmwareVersion = (this as? ConnectedSmartCardreader)?.firmwareVersion,
    firmwarePercent = percentage,
    supportedCardEntryMethods = toSupportedCardEntryMethods(),
    firmwareInfo = ReaderInfo.ReaderFirmwareInfo(
      version = (this as? ConnectedSmartCardreader)?.firmwareVersion,
      updateStatus = toMpsdkFirmwareUpdateStatus(
        percentage,
        (this as? ConnectedSmartCardreader)?.pendingUpdateStatus ?: UnsupportedState.UNSUPPORTED
      )
    ),
    isForgettable = this.readerConfig is BleCardreaderIdentifier
  )
}

/**
 * The name can differ from toId: BLE and embedded readers use identifier.id here but address or
 * name there. A USB displayName of "AB123456" gives "Square Reader 3456". A shorter displayName is
 * used whole, and a null displayName gives an empty string.
 */
private fun CardReaderInfo.toName(): String {
  val identifier = this.readerConfig
  return when (identifier) {
    is AudioCardreaderIdentifier -> "Magstripe Reader"
    is BleCardreaderIdentifier -> identifier.id
    is EmbeddedCardreaderIdentifier -> identifier.id
    is UsbCardreaderIdentifier -> this.displayName?.takeLast(4)?.let { "Square Reader $it" }
      ?: ""

    is TcpCardreaderIdentifier -> identifier.id
    is InternalCardreaderIdentifier, is RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * The order of checks sets precedence. An active percentage wins over a scheduled update, so 10
 * percent with a PendingUpdateScheduled gives InProgress(10).
 */
private fun toMpsdkFirmwareUpdateStatus(
  firmwareUpdatePercentage: Int?,
  pendingUpdateStatus: ParcelableMarker
): ReaderInfo.FirmwareUpdateStatus {
  return when {
    firmwareUpdatePercentage != null ->
      ReaderInfo.FirmwareUpdateStatus.InProgress(updatePercentage = firmwareUpdatePercentage)

    // The scheduled instant is converted to a Date through epoch milliseconds. A non-smart reader
    // is passed UnsupportedState.UNSUPPORTED, which falls through to None.
    pendingUpdateStatus is PendingUpdateScheduled -> ReaderInfo.FirmwareUpdateStatus.Pending(
      Date(
        pendingUpdateStatus.scheduledAt.toEpochMilli()
      )
    )

    else -> ReaderInfo.FirmwareUpdateStatus.None
  }
}
