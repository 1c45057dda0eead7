/*
 * React Native UI event named "topChange" that carries an input's text, an event count and a
 * selection range. getEventData builds the payload map sent with the event.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class TextChangeEvent extends Event<TextChangeEvent> {
    public final int eventCount;
    public final int selectionEnd;
    public final int selectionStart;
    public final String text;

    public TextChangeEvent(int surfaceId, int viewTag, String text, int eventCount, int selectionStart, int selectionEnd) {
        super(surfaceId, viewTag);
        // getClass() throws a NullPointerException for null text, so text is never null after
        // construction.
        text.getClass();
        this.text = text;
        this.eventCount = eventCount;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final WritableMap getEventData() {
        // Example: text "ab" with the caret at 2 gives {text: "ab", eventCount, target: view tag,
        // selection: {start: 2, end: 2}}. The target comes from the view tag passed to the
        // constructor.
        WritableMap createMap = Arguments.createMap();
        createMap.putString("text", this.text);
        createMap.putInt("eventCount", this.eventCount);
        createMap.putInt("target", getViewTag());
        WritableMap selection = Arguments.createMap();
        selection.putInt("start", this.selectionStart);
        selection.putInt("end", this.selectionEnd);
        createMap.putMap("selection", selection);
        return createMap;
    }

    @Override
    public final String getEventName() {
        return "topChange";
    }
}
