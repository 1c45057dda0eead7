package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier

/**
 * What one reader's workflow renders while the connected reader initializes: its connection, type,
 * readiness, labels, the device id, its features and its name; in the readers' list it is the
 * reader by its identifier and name, still connecting. Written from its caller (`CardreaderWorkflow`).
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
) : ReaderConnectionState() {
  override val identifier: CardreaderIdentifier get() = connectionId.cardreaderIdentifier
  override val disconnectReason: ReaderUnavailableInfo? get() = null
  override val name: String get() = readerName

  override fun getSerialNumber(): String? = null
}
