package unnamed;

import com.swmansion.rnscreens.gamma.stack.screen.StackScreen;

public final class StackScreenHolder extends InteropUtils {
    public final StackScreen screen;

    public StackScreenHolder(StackScreen screen) {
        // A null screen throws NullPointerException before super runs.
        screen.getClass();
        super();
        this.screen = screen;
    }
}
