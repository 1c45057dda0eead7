/*
 * Pairs a combined interaction readiness with a collection of card readers.
 */
package unnamed

public data class ReaderPaymentReadinessState(
  val combinedInteractionReadinessState: InteractionReadiness,
  val cardreaders: Collection<*>
)
