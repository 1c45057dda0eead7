/*
 * IntValueListener whose onValue ignores every value it receives.
 */
package unnamed;

public final class NoOpListener
        implements IntValueListener {
    @Override
    public final void onValue(int n) {
    }
}
