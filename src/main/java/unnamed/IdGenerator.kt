package unnamed

/**
 * Makes the ids of PIN attempts (the SDK's component builds it on a UUID source). Written from its
 * callers: each id is a new random UUID.
 */
class IdGenerator(private val uuids: UuidGenerator) {
  fun newId(): String = uuids.randomUuid()
}
