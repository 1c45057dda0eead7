package unnamed;

/** What starts a user journey (JourneyStarter); the SDK's journeys hold their tracer as one. No member is called through it. */
public interface UserJourneyStarter {
}
