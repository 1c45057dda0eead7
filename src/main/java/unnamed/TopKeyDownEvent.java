package unnamed;

import android.view.KeyEvent;

public final class TopKeyDownEvent extends com.facebook.react.uimanager.events.KeyEvent {
    @Override
    public final String getEventName() {
        // Only the event name differs; everything else comes from React Native's KeyEvent.
        return "topKeyDown";
    }

    public TopKeyDownEvent(int i, KeyEvent keyEvent, int j) {
        super(i, j, keyEvent);
    }
}
