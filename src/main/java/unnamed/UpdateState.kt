package unnamed

import kotlinx.parcelize.Parcelize

/**
 * Why a reader waits on a firmware update before it can take a card ([UpdateReadiness]). Written
 * from CardreaderUtils, which maps each to the reader's public status.
 */
sealed interface UpdateState : android.os.Parcelable

/** A firmware update the reader must finish before use, [percent] done. */
@Parcelize
data class BlockingUpdateState(val percent: Int) : FirmwareUpdateState(), UpdateState

@Parcelize
data object UpdateFailedState : FirmwareUpdateState(), UpdateState

@Parcelize
data object UpdatingState : UpdateState

@Parcelize
data object MissingTmsUpdateRequired : UpdateState

/**
 * A firmware update running in the background, [percent] done (the pending RealReaderManager
 * reads it and [BlockingUpdateState] as `FirmwareUpdateInProgress`/`FirmwareUpdateBlocking` with
 * `percentComplete`).
 */
data class UpdatingPercentState(val percent: Int) : FirmwareUpdateState()

/** Not ready until a firmware update: [updateState] says which. */
@Parcelize
data class UpdateReadiness(val updateState: UpdateState) : NotReadyState()

/** Not ready until the reader's secure session is: [wrapped] is its state. */
@Parcelize
data class ReadinessWrapper(val wrapped: SessionBase) : NotReadyState()
