package unnamed

/**
 * A reader's firmware update and battery as its connected snapshot ([ConnectedSmartCardreader])
 * carries them; a reader not (yet) connected has neither. Written from CardreaderUtils.
 */
internal object ReaderStatusHelper {
  fun labelOf(reader: CardReaderInfo): FirmwareUpdateState? = (reader as? ConnectedSmartCardreader)?.fwupState

  fun batteryStateOf(reader: CardReaderInfo): BatteryState =
    (reader as? ConnectedSmartCardreader)?.batteryState ?: NoBatteryState
}
