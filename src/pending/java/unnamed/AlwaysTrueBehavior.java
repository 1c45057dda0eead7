/*
 * A ToggleBase variant whose isAllowed always returns true.
 */
package unnamed;

public final class AlwaysTrueBehavior extends ToggleBase {

    @Override
    public final boolean isAllowed() {
        return true;
    }
}
