package unnamed

import com.squareup.featureflags.provideDelegate

/**
 * Each value is read through featureFlagsClient by its flag object; no defaults are set here.
 */
internal class LogUploadFlags(
  override val featureFlagsClient: Clock2,
) : FeatureFlagsClientProvider {

  val maxEventSize by MaxEventSizeFlag

  val maxLogCount by MaxLogCountFlag

  val maxLogCountWhenDbUnavailable by MaxLogCountWhenDbUnavailableFlag

  val bufferTrimCountWhenDbUnavailable by BufferTrimCountWhenDbUnavailableFlag

  val bufferFlushSize by BufferFlushSizeFlag

  val uploadScheduleIntervalMs by LogDriverUploadIntervalFlag
}
