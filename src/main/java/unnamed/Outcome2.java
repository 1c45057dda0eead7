package unnamed;

/**
 * How a user journey ended: what the journey tracker records when it finishes a journey (the
 * finished journey's and the metadata collector's {@code UserJourneyOutcome}). Written from its
 * callers; the ends they make are {@code TerminationWrapper} (ended for a reason) and the tracer's
 * {@code FeatureMarker} ends. It has no members of its own.
 */
public interface Outcome2 {
}
