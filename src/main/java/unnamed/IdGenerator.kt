package unnamed

/**
 * Makes the ids of PIN attempts (the SDK's component builds it on a UUID source). Written from its
 * callers: each id is a new random UUID. As the component's installation id generator it also keeps
 * the installation id once the http module has read or made it.
 */
class IdGenerator(val uuidGenerator: UuidGenerator) {
  var installationId: String? = null

  fun newId(): String = uuidGenerator.randomUuid()
}
