/*
 * setEnabled and isActive must be implemented, while the three event hooks default to doing
 * nothing, so implementers override only the hooks they use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawerCallbacks {
    void setEnabled(boolean enabled);

    default void onPointerEvent(Rect2 event) {
    }

    default void onSlide(Function1 callback) {
    }

    boolean isActive();

    default void onSwipe(Function1 handler) {
    }
}
