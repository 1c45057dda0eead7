package unnamed;

/**
 * Tells whether a request matches.
 */
public interface RequestMatcher {
    boolean matches(MatchTarget request);
}
