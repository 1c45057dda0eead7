package unnamed

/**
 * A message that carries a reader's host id (a byte, as a saved reader's metadata holds it);
 * ShouldConnectFilterCollector lets only these through and ShouldConnectMapCollector takes the id.
 */
interface HostIdMessage {
  val hostId: Byte?
}
