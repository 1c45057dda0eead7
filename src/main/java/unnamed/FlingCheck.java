package unnamed;

/**
 * Tells whether a fling of the given velocity may move down or up, and the anchors it settles on.
 */
public interface FlingCheck {
    boolean canFlingDown(float velocity);

    boolean canFlingUp(float velocity);

    AnchorSet getAnchors();
}
