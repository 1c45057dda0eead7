package unnamed

/**
 * The firmware update workflow's state (`FirmwareUpdateWorkflow`): the manifest requested from the
 * reader (`RequestingManifest`), sent to the server (`SendingManifestToServer`), the update running
 * (`UpdatingFirmware`) and its results (`ResultBase`). Written from its subclasses and callers.
 */
abstract class ManifestSendState
