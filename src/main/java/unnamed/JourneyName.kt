package unnamed

/** A user journey's reported name. Written from its callers (the payments SDK's user journeys). */
interface JourneyName {
  val name: String
}
