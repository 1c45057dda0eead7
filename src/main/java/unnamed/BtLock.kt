package unnamed

/**
 * The lock the card readers' connection set-up and teardown pass through (RealCardreaders), so each
 * sees what the other wrote before it. Written from its callers.
 */
object BtLock {
  val lock = Any()
}
