/*
 * Sets the default behaviour for every match state. configureMatch throws and names the current
 * state, reset returns NoActiveMatch.INSTANCE, updateDirection returns the state itself, and the
 * config getters return null or false unless a subclass overrides them.
 */
package unnamed;

/**
 * Base state of a match; each subclass overrides the members that apply to it.
 */
public abstract class MatchState {

    public MatchState configureMatch(androidx.compose.animation.m type, androidx.compose.animation.k exit, long padding, long x, long y) {
        throw new IllegalStateException(("Active match can only be configured in ActiveMatchFoundConfigPending or ActiveMatchConfigured state. Current state: "
                + this).toString());
    }

    public boolean hasActiveMatch() {
        // True for ActiveMatchState and any subclass of it, so those states need not override
        // this.
        return this instanceof ActiveMatchState;
    }

    public ActiveElementConfig getMatchConfig() {
        return null;
    }

    public boolean isConfigured() {
        return false;
    }

    public MatchTransitionConfig getTransitionConfig() {
        return null;
    }

    /**
     * Ignores its argument and delegates to getMatchConfig, so it returns null here unless
     * getMatchConfig is overridden.
     */
    public ActiveElementConfig getMatchConfigWith(androidx.compose.animation.m type) {
        return getMatchConfig();
    }

    public MatchState updateDirection(androidx.compose.animation.k direction) {
        return this;
    }

    public MatchState reset() {
        return NoActiveMatch.INSTANCE;
    }

    /**
     * Does nothing by default, so a config set on a state that keeps none is discarded.
     */
    public void setMatchConfig(ActiveElementConfig config) {}
}
