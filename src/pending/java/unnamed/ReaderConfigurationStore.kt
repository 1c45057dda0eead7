package unnamed

/**
 * Applies the stored reader configuration to a ready reader that can take it (reduced charging
 * mode). Written from its callers (CardreaderWorkflow).
 */
internal interface ReaderConfigurationStore {
  suspend fun configureReducedCharging(reader: SmartReaderInitialized)
}
