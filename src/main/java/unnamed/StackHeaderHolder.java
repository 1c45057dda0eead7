package unnamed;

import com.swmansion.rnscreens.gamma.stack.header.StackHeaderCoordinatorLayout;

public final class StackHeaderHolder {
    public final StackHeaderCoordinatorLayout layout;

    public StackHeaderHolder(StackHeaderCoordinatorLayout layout) {
        this.layout = layout;
    }
}
