package unnamed

/**
 * The firmware update workflow's state (`FirmwareUpdateWorkflow`): the manifest requested from the
 * reader (`RequestingManifest`), sent to the server (`SendingManifestToServer`), the update running
 * (`UpdatingFirmware`) and its results (`ResultBase`). Written from its subclasses and callers.
 */
abstract class ManifestSendState

/**
 * The firmware update workflow's first state: the reader's update feature is initialized, and its first result
 * starts the manifest request. `FirmwareUpdateWorkflow` names it `IdleState` (the connection state's name).
 */
object FirmwareUpdateIdle : ManifestSendState()
