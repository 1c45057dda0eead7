/*
 * Moves a text selection handle on selectionState through the PlaybackController callbacks, with
 * isStartHandle choosing Handle.SelectionStart or Handle.SelectionEnd. pause records the handle
 * and its starting point, and setVolume applies packed Offset deltas from that point. resume and
 * onStop clear the handle and point in the same way, while seekTo and onCancel do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class SelectionDragObserver implements PlaybackController {

    public final androidx.compose.foundation.text.selection.f selectionState;
    public final boolean isStartHandle;

    public SelectionDragObserver(androidx.compose.foundation.text.selection.f selectionState, boolean isStartHandle) {
        this.selectionState = selectionState;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void seekTo(long position, ThrowHelpers throwHelpers) {
    }

    @Override
    public final void setVolume(long delta) {
        androidx.compose.foundation.text.selection.f manager = this.selectionState;
        // p adds up all deltas since pause last reset it, and q receives the start point n plus
        // that total. For example, n (100, 40) with deltas (5, 0) and (3, 2) gives p (8, 2) and q
        // (108, 42).
        long totalDistance = Offset.plus(manager.p, delta);
        manager.p = totalDistance;
        manager.q(new Offset(Offset.plus(manager.n, totalDistance)));
        TextFieldValue textFieldValue = manager.m();
        Offset current = manager.h();
        long position = current.packedValue;
        ThrowHelpers helpers = TypeTagSingleton.TYPE_20_INSTANCE;
        manager.w(textFieldValue, position, false, isStartHandle, helpers, true);
        manager.v(false);
    }

    @Override
    public final void pause() {
        boolean startHandle = isStartHandle;
        Handle handle = startHandle ? Handle.SelectionStart : Handle.SelectionEnd;
        androidx.compose.foundation.text.selection.f manager = selectionState;
        manager.r(handle);
        // The position from k is adjusted and then converted with toDecorationCoordinates, but
        // only when d and the layout from getDragPosition both exist. Otherwise only r(handle) has
        // run, and n, p and s keep their old values.
        long handlePosition = OffsetMapping.adjust(manager.k(startHandle));
        TextFieldState2 textFieldState2 = manager.d;
        if (textFieldState2 != null) {
            TextLayoutSnapshot layout = textFieldState2.getDragPosition();
            if (layout != null) {
                long translated = layout.toDecorationCoordinates(handlePosition);
                manager.n = translated;
                manager.q(new Offset(translated));
                // Zeroing p makes later setVolume totals start from the new n.
                manager.p = 0L;
                manager.s = -1;
                TextFieldState2 textFieldState22 = manager.d;
                if (textFieldState22 != null) {
                    textFieldState22.inTouchMode.setValue(Boolean.TRUE);
                }
                manager.v(false);
            }
        }
    }

    @Override
    public final void resume() {
        androidx.compose.foundation.text.selection.f manager = selectionState;
        manager.r(null);
        manager.q(null);
        manager.v(true);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        androidx.compose.foundation.text.selection.f manager = selectionState;
        manager.r(null);
        manager.q(null);
        manager.v(true);
    }
}
