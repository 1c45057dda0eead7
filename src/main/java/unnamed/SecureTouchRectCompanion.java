package unnamed;

/**
 * SecureTouchRect's companion, as the class names it: the tree calls none of its members.
 */
public final class SecureTouchRectCompanion {
}
