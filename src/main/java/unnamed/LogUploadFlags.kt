/*
 * Exposes log-upload limits and the upload interval as integer StateFlows. Each property is
 * delegated through FeatureFlagsDelegate's provideDelegate to a flag definition, which is read
 * through the supplied client.
 */
package unnamed

import com.squareup.featureflags.FeatureFlagsDelegate
import com.squareup.featureflags.provideDelegate
import kotlinx.coroutines.flow.StateFlow

class LogUploadFlags(
  override val featureFlagsClient: Clock2,
) : FeatureFlagsDelegate {

  val maxEventSize: StateFlow<Int> by MaxEventSizeFlag

  val maxLogCount: StateFlow<Int> by MaxLogCountFlag

  val maxLogCountWhenDbUnavailable: StateFlow<Int> by MaxLogCountWhenDbUnavailableFlag

  val bufferTrimCountWhenDbUnavailable: StateFlow<Int> by BufferTrimCountWhenDbUnavailableFlag

  val bufferFlushSize: StateFlow<Int> by BufferFlushSizeFlag

  /**
   * Unlike the other properties, this one delegates to the instance held by its flag type rather
   * than to the flag object itself.
   */
  val uploadScheduleIntervalMs: StateFlow<Int> by LogDriverUploadIntervalFlag.instance
}
