package unnamed

/**
 * The id of the Datadog RUM session now running, for the crash metadata (the SDK's Datadog crash metadata client):
 * the session listener [ConditionalStringAssigner] sets it when a session starts that is kept. Written from its
 * callers.
 */
class StringHolder2 {
  @JvmField var value: String? = null
}
