package unnamed;

/**
 * The anchors a fling settles on (FlingCheck.getAnchors()).
 */
public interface AnchorSet {
}
