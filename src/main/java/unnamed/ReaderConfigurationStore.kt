package unnamed

/**
 * Applies the stored reader configuration to a ready reader that can take it (reduced charging
 * mode). Written from its callers (CardreaderWorkflow, with its ready state, [SmartReaderInitialized]).
 */
interface ReaderConfigurationStore {
  suspend fun configureReducedCharging(reader: CardReaderHolder)
}
