package unnamed

/**
 * What the LCR client connection gives (ConnectLcrClientWorker): the reader ready
 * (ReaderReadySuccess) or the connection failed (ConnectFailedEvent). Written from its callers.
 */
sealed interface CardReaderFeatureEvent
