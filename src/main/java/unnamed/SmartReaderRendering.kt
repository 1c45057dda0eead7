package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.CardreaderConnectionId

/**
 * What one reader's workflow renders while the connected reader initializes: its connection, type,
 * readiness, labels, the device id, its features and its name. Written from its caller
 * (`CardreaderWorkflow`).
 */
data class SmartReaderRendering(
  val connectionId: CardreaderConnectionId,
  val readerType: CardreaderType,
  val readiness: ReaderReadinessRendering,
  val title: String,
  val subtitle: String?,
  val deviceId: String,
  val features: ReaderFeatures,
  val readerName: String,
)
