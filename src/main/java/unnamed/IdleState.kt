package unnamed

class IdleState(
  disconnectReason: DisconnectReason = DisconnectReason(),
) : ConnectionState() {
  override val disconnectReason: DisconnectReason = disconnectReason

  /**
   * Returns the specific connection error that led to being disconnected, if present.
   * This is extracted from the [DisconnectReason.bleError] if available.
   * @return The card reader error if present, otherwise null.
   */
  val connectionError: com.squareup.cardreader.ble.Error? =
    disconnectReason.bleError?.disconnection?.error?.connectionEvent

  /**
   * Equality and hashCode use disconnectReason only. connectionError is derived from it, so it
   * cannot make equal states differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdleState) return false

    if (disconnectReason != other.disconnectReason) return false

    return true
  }

  override fun hashCode(): Int {
    return disconnectReason.hashCode()
  }

  override fun toString(): String {
    return "Idle(disconnectReason=$disconnectReason)"
  }
}
