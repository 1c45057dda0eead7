/*
 * Adds or subtracts one from the target's nestingDepth counter. Kind 0 means the target is a
 * ComposerState, and any other kind means it is a CompositionState.
 */
package unnamed;

public final class CountAdjuster {
    public final byte kind;
    public final Object target;

    public CountAdjuster(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void decrement() {
        // If the target's type does not match kind, the cast throws ClassCastException.
        switch (kind) {
        case 0:
            ((ComposerState) target).nestingDepth--;
            break;
        default:
            ((CompositionState) target).nestingDepth--;
        }
    }

    public void increment() {
        switch (kind) {
        case 0:
            ((ComposerState) target).nestingDepth++;
            break;
        default:
            ((CompositionState) target).nestingDepth++;
        }
    }
}
