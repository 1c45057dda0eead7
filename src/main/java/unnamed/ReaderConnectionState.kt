package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * A reader in the readers' list that is not (yet) a connected reader ([ConnectedSmartCardreader]):
 * idle ([IdleConnection]), connecting, or ready. Written from its callers: CardreaderUtils maps each
 * to its public status, and the pending CardreaderWorkflow renders them from the reader's
 * identifier, its last error and its names.
 */
sealed class ReaderConnectionState : CardReaderInfo() {
  abstract val identifier: CardreaderIdentifier
  abstract val disconnectReason: ReaderUnavailableInfo?
  abstract val name: String

  override fun getReaderConfig(): CardreaderIdentifier = identifier

  override fun getDisplayName(): String = name
}

/** Connecting to the reader device. */
data class ConnectingToDeviceState(
  override val identifier: CardreaderIdentifier,
  override val disconnectReason: ReaderUnavailableInfo?,
  override val name: String,
  private val serial: String?
) : ReaderConnectionState() {
  override fun getSerialNumber(): String? = serial
}

/** Connected to the device, establishing its session with Square. */
data class ConnectingToSquareState(
  override val identifier: CardreaderIdentifier,
  override val disconnectReason: ReaderUnavailableInfo?,
  override val name: String,
  private val serial: String?
) : ReaderConnectionState() {
  override fun getSerialNumber(): String? = serial
}

/** Initialized and ready, before its connected snapshot exists. */
data class ReaderReadyState(
  override val identifier: CardreaderIdentifier,
  override val name: String,
  private val serial: String?
) : ReaderConnectionState() {
  override val disconnectReason: ReaderUnavailableInfo? get() = null

  override fun getSerialNumber(): String? = serial
}
