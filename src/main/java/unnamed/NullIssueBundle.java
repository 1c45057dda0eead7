package unnamed;

/**
 * A type that TypedHolder2 takes on; no file calls a member through it.
 */
public interface NullIssueBundle {
}
