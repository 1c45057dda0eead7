/*
 * React Native event named topSheetDetentChanged that carries the detent index and whether the
 * sheet is stable.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class TopSheetDetentChangedEvent extends Event<TopSheetDetentChangedEvent> {
    public final int index;
    public final boolean isStable;

    public TopSheetDetentChangedEvent(int surfaceId, int viewTag, int index, boolean isStable) {
        super(surfaceId, viewTag);
        this.index = index;
        this.isStable = isStable;
    }

    @Override
    public final short getCoalescingKey() {
        return 0;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap map = Arguments.createMap();
        map.putInt("index", this.index);
        map.putBoolean("isStable", this.isStable);
        return map;
    }

    @Override
    public final String getEventName() {
        return "topSheetDetentChanged";
    }
}
