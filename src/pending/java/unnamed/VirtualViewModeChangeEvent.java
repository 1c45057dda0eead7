/*
 * React Native event named "modeChange" that reports a virtual view's new mode with its target and
 * threshold rectangles. Both Rects are converted to WritableMaps once in the constructor, and
 * getEventData puts the mode's integer value and those two maps into a fresh map. The visible flag
 * is not sent in the data; it only decides coalescing.
 */
package unnamed;

import android.graphics.Rect;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.views.virtual.VirtualViewMode;

public final class VirtualViewModeChangeEvent extends com.facebook.react.uimanager.events.Event<VirtualViewModeChangeEvent> {
    public final VirtualViewMode mode;
    public final boolean visible;
    public final WritableMap targetRect;
    public final WritableMap thresholdRect;

    public VirtualViewModeChangeEvent(int i, int i2, VirtualViewMode virtualViewMode, Rect rect, Rect rect2, boolean z) {
        super(i, i2);
        this.mode = virtualViewMode;
        this.visible = z;
        this.targetRect = ReactFeatureFlagsUtils.rectToMap(rect);
        this.thresholdRect = ReactFeatureFlagsUtils.rectToMap(rect2);
    }

    /**
     * Only events created with visible true may be merged with other pending events of the same
     * kind; the others are always delivered one by one.
     */
    @Override
    public final boolean canCoalesce() {
        return this.visible;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        // The mode is sent as its integer value, not its name.
        eventData.putInt("mode", this.mode.getValue());
        eventData.putMap("targetRect", this.targetRect);
        eventData.putMap("thresholdRect", this.thresholdRect);
        return eventData;
    }

    @Override
    public final String getEventName() {
        return "modeChange";
    }
}
