package unnamed;

/**
 * What a {@link RequestMatcher} is asked about. Written from its callers: they only pass it to
 * {@code matches}, so it has no members.
 */
public interface MatchTarget {
}
