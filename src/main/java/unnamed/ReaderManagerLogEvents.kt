package unnamed

/**
 * The reader manager's pairing and settings events as Metron logs them, under the values of their
 * Eventstream v1 copies (MobilePaymentsSdkReaderManagerActionEvent), as GetReadersEvent is. Written
 * from their caller (MobilePaymentsSdkReaderManagerLogEvent).
 */
internal object StartPairingLogEvent : ReaderManagerEvent("ReaderManager.pairReader Called")

internal data class StopPairingLogEvent(val pairing: Boolean) :
  ReaderManagerEvent("PairingHandle.stop Called")

internal object PairingSuccessLogEvent : ReaderManagerEvent("ReaderManager Pairing Succeeded")

internal data class PairingFailedLogEvent(val error: String) :
  ReaderManagerEvent("ReaderManager Pairing Failed")

internal data class ReducedChargingModeSetLogEvent(val enabled: Boolean) :
  ReaderManagerEvent("ReaderSettings.reducedChargingMode Set")

internal object PreferredFirmwareUpdateTimeResetLogEvent :
  ReaderManagerEvent("ReaderSettings.preferredFirmwareUpdateTime Reset")
