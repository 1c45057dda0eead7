/*
 * Pointer input contract where implementers handle cancellation and dispatch events per pass. The
 * default cancelGesture and invalidate both route to onCancelled, onReset does nothing, isActive
 * reports false, and getDefaultFlags returns PointerFlags.DEFAULT.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler extends Identifiable {
    void onCancelled();

    void dispatchPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds);

    default void onReset() {
    }

    default boolean isActive() {
        return false;
    }

    default void cancelGesture() {
        onCancelled();
    }

    default long getDefaultFlags() {
        int defaultBits = PointerFlags.DEFAULT_BITS;
        return PointerFlags.DEFAULT;
    }

    @Override // unnamed.Identifiable
    default void invalidate() {
        onCancelled();
    }
}
