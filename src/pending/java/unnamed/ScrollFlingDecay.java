/*
 * Scroll delta consumer for fling steps. It first checks whether the fling may continue, then
 * passes the delta through the decay object and the overscroll connection and returns the
 * converted result.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class ScrollFlingDecay implements ScrollDeltaConsumer {
    public final androidx.compose.foundation.gestures.p decay;
    public final OverscrollConnection density;

    public ScrollFlingDecay(androidx.compose.foundation.gestures.p logic, OverscrollConnection connection) {
        this.decay = logic;
        this.density = connection;
    }

    @Override // unnamed.ScrollDeltaConsumer
    public final float decayDistance(float f) {
        float abs = Math.abs(f);
        androidx.compose.foundation.gestures.p logic = this.decay;
        // A zero delta skips the check, so only a nonzero step can throw
        // FlingCancellationException.
        if (abs != 0.0f && !((Boolean) logic.h.invoke()).booleanValue()) {
            throw new FlingCancellationException();
        }
        long delta = logic.e(logic.h(f));
        // consumeOverscroll is called with the constant 2 and the converted delta, and its result
        // is converted back to a float.
        return logic.d(logic.g(((OverscrollConsumer) this.density).consumeOverscroll(2, delta)));
    }
}
