package unnamed

/**
 * Why a reader's connection or pairing failed: the `cause` of a [ReaderUnavailableInfo] and of a
 * pairing error. Written from its callers (CardreaderUtils, RealReaderManagerKt, and the pending
 * CardreaderWorkflow and reader analytics runner), whose exhaustive `when`s over it name six causes
 * without state and two with; the analytics runner reads [ServerUnavailableCause] as
 * `OtherFailureCause`, and CardreaderWorkflow [InternalErrorCause] as `ConnectionTimeoutCause`.
 */
sealed class ReaderErrorCause

data object BluetoothDisabledState : ReaderErrorCause()

data object BluetoothUnavailableCause : ReaderErrorCause()

data object ServerUnavailableCause : ReaderErrorCause()

data object NetworkUnavailableCause : ReaderErrorCause()

data object InternalErrorCause : ReaderErrorCause()

data object SecureSessionUnavailableCause : ReaderErrorCause()

/** A Bluetooth failure (CardreaderUtils: BLUETOOTH_FAILURE; pairing: InternalFirmwareError). */
class BluetoothFailureCause : ReaderErrorCause()

/** A Bluetooth failure of the bond (CardreaderUtils reads it as `ConnectionErrorCause`). */
class BluetoothFailureState : ReaderErrorCause()

/**
 * Why a reader is unavailable (an idle reader's `disconnectReason`): whether it was connected before (the crash
 * metadata's hardware tab reports it) and whether the reason is kept from the pairing state.
 */
data class ReaderUnavailableInfo(
  val cause: ReaderErrorCause,
  val wasDisconnected: Boolean = false,
  val suppressed: Boolean = false,
)
