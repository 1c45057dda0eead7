/*
 * Singleton MatchState. Adding a transition returns a new StateBackedTransitionAnimation with a
 * null second argument, and removing one returns this same instance.
 */
package unnamed;

public final class FallbackTransition extends MatchState {
    public static final FallbackTransition INSTANCE;

    static {
        INSTANCE = new FallbackTransition();
    }

    @Override  // unnamed.MatchState
    public final MatchState withTransition(androidx.compose.animation.k transition) {
        return new StateBackedTransitionAnimation(transition, null);
    }

    @Override  // unnamed.MatchState
    public final MatchState withoutTransition() {
        return this;
    }
}
