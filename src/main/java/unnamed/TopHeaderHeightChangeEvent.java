/*
 * React Native view event named "topHeaderHeightChange" that sends a header height, stored in a
 * map under "headerHeight", for the view identified by surface id and view tag.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class TopHeaderHeightChangeEvent extends Event<TopHeaderHeightChangeEvent> {
    public final double headerHeight;

    public TopHeaderHeightChangeEvent(int surfaceId, int viewTag, double headerHeight) {
        super(surfaceId, viewTag);
        this.headerHeight = headerHeight;
    }

    /**
     * Truncates the height first to an int and then to a short. Heights such as 64.2 and 64.9
     * therefore share key 64 and can be merged, while different whole heights stay separate.
     */
    @Override
    public final short getCoalescingKey() {
        return (short) ((int) this.headerHeight);
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putDouble("headerHeight", this.headerHeight);
        return createMap;
    }

    @Override
    public final String getEventName() {
        return "topHeaderHeightChange";
    }
}
