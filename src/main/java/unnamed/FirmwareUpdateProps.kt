package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * What the firmware update workflow is rendered with: the type of the reader it updates (only R12s check
 * again periodically). The readiness workflow names it `FwupProps`. Written from its callers.
 */
data class FirmwareUpdateProps(@JvmField val reader: CardreaderType)
