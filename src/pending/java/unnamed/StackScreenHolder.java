/*
 * Holds one StackScreen in an InteropUtils subclass. The reference is final and is set once in the
 * constructor.
 */
package unnamed;

import com.swmansion.rnscreens.gamma.stack.screen.StackScreen;

public final class StackScreenHolder extends InteropUtils {
    public final StackScreen screen;

    public StackScreenHolder(StackScreen screen) {
        super();
        // A null screen throws NullPointerException.
        screen.getClass();
        this.screen = screen;
    }
}
