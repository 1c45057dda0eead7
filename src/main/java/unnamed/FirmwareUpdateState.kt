package unnamed

/**
 * Where a connected reader's firmware update stands, as its snapshot ([ConnectedSmartCardreader]) carries it.
 * Written from its callers; the firmware-update and readiness workflows (pending) name it `NetworkUpdateState`
 * and `FwupReadiness`.
 */
abstract class FirmwareUpdateState
