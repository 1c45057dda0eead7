/*
 * An EventFormatter whose record always throws ClassCastException, whatever it receives.
 */
package unnamed;

public final class ThrowingConsumer2 implements EventFormatter {
    @Override
    public final void record(Object obj) {
        throw new ClassCastException();
    }
}
