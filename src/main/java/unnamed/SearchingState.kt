/*
 * Connection state whose disconnect reason defaults to a new DisconnectReason; toString labels it
 * "Searching".
 */
package unnamed

data class SearchingState(
  override val disconnectReason: DisconnectReason = DisconnectReason(),
) : ConnectionState() {
  override fun toString(): String = "Searching(disconnectReason=$disconnectReason)"
}
