/*
 * Adds nothing to its superclass beyond a public no-argument constructor.
 */
package unnamed;

public final class EmptyBase
        extends MaterialButtonDisplayedWidthIncreaseProperty {
    public EmptyBase() {
    }
}
