package unnamed

import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification

/**
 * What a connected reader has reported of itself (ReaderEventWorkflow's state and rendering): its
 * notifications (legacy errors translated), its trace ids and its firmware versions. Written from
 * its callers (ReaderEventWorkflow and its four handlers).
 */
data class ReaderState(
  val notifications: Set<ReaderNotification>,
  val traceId: CardreaderTraceIdInfo,
  val firmwareVersions: List<FirmwareAssetInfo>,
)
