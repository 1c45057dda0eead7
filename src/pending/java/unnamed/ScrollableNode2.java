/*
 * Subinterface of DrawingScope that declares no members of its own.
 */
package unnamed;

public interface ScrollableNode2 extends DrawingScope {
}
