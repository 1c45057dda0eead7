/*
 * A MatchState that always reports a match and keeps its current Rect2 in a state holder. When no
 * Rect2 is stored, it resolves one from a fallback transition. That fallback is its own field, or
 * else the l field of the first entry in the transition state's g that its h contains.
 * configureMatch uses the resolved value without keeping it, while getMatchConfigWith stores it.
 */
package unnamed;

public final class StateBackedTransitionAnimation extends MatchState {
    /**
     * Set by the constructor, or by withTransition while it is null. The resolving methods read it
     * but never assign it.
     */
    public androidx.compose.animation.k fallbackTransition;
    /**
     * Holds the current Rect2, which may be null. Every read and write of the config goes through
     * this holder.
     */
    public final MutableStateFlow2 valueState;

    public StateBackedTransitionAnimation(androidx.compose.animation.k fallbackTransition, Rect2 initialValue) {
        this.fallbackTransition = fallbackTransition;
        this.valueState = BridgeUtils.createHolder(initialValue);
    }

    @Override
    public final boolean isMatchFound() {
        return true;
    }

    @Override
    public final Rect2 getMatchConfig() {
        return (Rect2) this.valueState.getValue();
    }

    @Override
    public final void setMatchConfig(Rect2 value) {
        this.valueState.setValue(value);
    }

    @Override
    public final TaggedHolder getTransition() {
        return null;
    }

    @Override
    public final MatchState configureMatch(androidx.compose.animation.m transitionState, androidx.compose.animation.k currentState, long start, long end, long duration) {
        // Built from start, from end combined with duration by OffsetMath, and from duration.
        // applyBounds adjusts it below before use.
        TaggedHolder temp2 = new TaggedHolder(start, OffsetMath.combine(end, duration), duration);
        Rect2 matchConfig = getMatchConfig();
        // A config is resolved only when nothing is stored. A stored config is used as it is.
        if (matchConfig == null) {
            androidx.compose.animation.k fallbackTx = this.fallbackTransition;
            if (fallbackTx == null) {
                // first entry that the transition state also holds
                StateEntryList entries = transitionState.g;
                int size = entries.size();
                int index = 0;
                Object content;
                while (true) {
                    if (index >= size) {
                        content = null;
                        break;
                    }
                    content = entries.get(index);
                    androidx.compose.animation.n candidate = (androidx.compose.animation.n) content;
                    // If no entry of g is in h, the scan runs off the end and content stays null.
                    if (transitionState.h.contains(candidate)) {
                        break;
                    }
                    index++;
                }
                androidx.compose.animation.n match = (androidx.compose.animation.n) content;
                if (match != null) {
                    // A null l field acts the same as finding no entry: resolveConfig then
                    // receives null.
                    fallbackTx = match.l;
                } else {
                    fallbackTx = null;
                }
            }
            // The result stays local and is not written to valueState, so the next call resolves
            // again.
            matchConfig = ApplicationParser.resolveConfig(transitionState, fallbackTx);
            if (matchConfig == null) {
                // Last resort, so the new state never gets a null config. The rect is built from
                // end and then start, in that order.
                matchConfig = SqlExecutor.rectOf(end, start);
            }
        }
        // Runs on temp2 after the config is settled and before temp2 goes into ActiveMatchState.
        ApplicationParser.applyBounds(temp2, start, end, duration, true);
        return new ActiveMatchState(temp2, currentState, matchConfig);
    }

    @Override
    public final Rect2 getMatchConfigWith(androidx.compose.animation.m transitionState) {
        androidx.compose.animation.k fallbackTx;
        Rect2 transition = getMatchConfig();
        if (transition != null) {
            return transition;
        }
        if (getMatchConfig() == null) {
            fallbackTx = this.fallbackTransition;
            if (fallbackTx == null) {
                // first entry that the transition state also holds
                StateEntryList entries = transitionState.g;
                int size = entries.size();
                int index = 0;
                Object content;
                while (true) {
                    if (index >= size) {
                        content = null;
                        break;
                    }
                    content = entries.get(index);
                    androidx.compose.animation.n candidate = (androidx.compose.animation.n) content;
                    if (transitionState.h.contains(candidate)) {
                        break;
                    }
                    index++;
                }
                androidx.compose.animation.n match = (androidx.compose.animation.n) content;
                if (match != null) {
                    fallbackTx = match.l;
                } else {
                    fallbackTx = null;
                }
            }
            Rect2 temp = ApplicationParser.resolveConfig(transitionState, fallbackTx);
            // Only a non-null result is stored, so a failed resolution leaves the holder null and
            // the next call tries again.
            if (temp != null) {
                this.valueState.setValue(temp);
            }
        }
        // Reads the holder again, so it returns the value just stored, or null.
        return getMatchConfig();
    }

    @Override
    public final MatchState withTransition(androidx.compose.animation.k transition) {
        // The first transition wins. Later calls leave the field unchanged but still return this.
        if (this.fallbackTransition == null) {
            this.fallbackTransition = transition;
        }
        return this;
    }
}
