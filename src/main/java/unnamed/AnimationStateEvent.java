/*
 * Builds a React Native view event whose kind byte sets its shape: kind 0 is a topAnimationFinish
 * event carrying isCancelled, and any other kind is a topChange event carrying the target view and
 * a boolean value.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class AnimationStateEvent extends Event<AnimationStateEvent> {

    public final byte kind;
    public final boolean value;

    public AnimationStateEvent(int surfaceId, int viewId, boolean value, byte kind) {
        super(surfaceId, viewId);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public short getCoalescingKey() {
        // Every kind 0 event has coalescing key 0, while other kinds keep the key from the base
        // event.
        return switch (kind) {
            case 0 -> 0;
            default -> super.getCoalescingKey();
        };
    }

    @Override
    public final WritableMap getEventData() {
        byte kind = this.kind;
        boolean value = this.value;
        // Both branches read the same boolean, storing it under isCancelled for kind 0 and under
        // value otherwise.
        return
                switch (kind) {
                    case 0 -> {
                        WritableMap eventData = Arguments.createMap();
                        eventData.putBoolean("isCancelled", value);
                        yield eventData;
                    }
                    default -> {
                        WritableMap eventData = Arguments.createMap();
                        // viewTag comes from the base event.
                        eventData.putInt("target", getViewTag());
                        eventData.putBoolean("value", value);
                        yield eventData;
                    }
                };
    }

    @Override
    public final String getEventName() {
        return switch (kind) {
            case 0 -> "topAnimationFinish";
            default -> "topChange";
        };
    }
}
