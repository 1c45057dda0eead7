package unnamed

/**
 * A reader's (or the combined readers') readiness for each kind of card interaction, and whether a
 * card sits in its slot. Written from its callers.
 */
data class InteractionReadiness(
  val emvDipReady: Readiness,
  val emvTapReady: Readiness,
  val swipeReady: Readiness,
  val tmnTapReady: Readiness,
  val recordReady: Readiness,
  val appleVasReady: Readiness,
  val readNfcPayloadReady: Readiness,
  val hceReadiness: Readiness,
  val cardInserted: Boolean
) {
  companion object {
    /** No reader known: nothing ready, no card inserted. */
    @JvmField
    val DEFAULT = InteractionReadiness(
      ReadinessInitial, ReadinessInitial, ReadinessInitial, ReadinessInitial, ReadinessInitial,
      ReadinessInitial, ReadinessInitial, ReadinessInitial, false
    )
  }
}
