package unnamed;

import android.os.SystemClock;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;

public abstract class ViewEvent {
    public Event.EventAnimationDriverMatchSpec coalescer;
    public long mTimestampMs;
    public int mViewTag;
    public int surfaceId;

    public boolean canCoalesce() {
        return !(this instanceof NonCoalescableEvent);
    }

    public void dispatchUnbatched(RCTModernEventEmitter rCTModernEventEmitter) {
        rCTModernEventEmitter.receiveEvent(this.mViewTag, getEventName(), getEventData());
    }

    public void onDispose() {
    }

    public boolean isCoalescing() {
        return false;
    }

    public short getCoalescingKey() {
        return (short) 0;
    }

    public Event.EventAnimationDriverMatchSpec getCoalescer() {
        if (this.coalescer == null) {
            this.coalescer = (viewTag, eventName) -> viewTag == this.mViewTag && eventName.equals(getEventName());
        }
        return this.coalescer;
    }

    public int getEventPriority() {
        return 2;
    }

    public WritableMap getEventData() {
        return null;
    }

    public String getEventName() {
        return "topBlur";
    }

    public ViewEvent(int surfaceId, int viewTag) {
        this.mTimestampMs = SystemClock.uptimeMillis();
        this.surfaceId = surfaceId;
        this.mViewTag = viewTag;
    }

    public ViewEvent(int viewTag) {
        this.mTimestampMs = SystemClock.uptimeMillis();
        this.surfaceId = -1;
        this.mViewTag = viewTag;
    }

    public void dispatch(RCTModernEventEmitter rCTModernEventEmitter) {
        rCTModernEventEmitter.getClass();
        if (this.surfaceId != -1) {
            rCTModernEventEmitter.receiveEvent(this.surfaceId, this.mViewTag, getEventName(), canCoalesce(), getCoalescingKey(), getEventData(), getEventPriority());
        } else {
            dispatchUnbatched(rCTModernEventEmitter);
        }
    }

    public ViewEvent() {
    }
}
