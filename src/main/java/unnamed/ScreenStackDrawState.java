/*
 * Mutable holder that pairs a fixed ScreenStack with canvas, view and frame id fields that callers
 * reassign.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import com.swmansion.rnscreens.ScreenStack;

public final class ScreenStackDrawState {
    public Canvas canvas;
    public long frameId;
    public final ScreenStack screenStack;
    public View view;

    public ScreenStackDrawState(ScreenStack screenStack) {
        this.screenStack = screenStack;
    }
}
