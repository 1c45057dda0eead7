/*
 * Sends the selection range of a React Native edit text as SelectionChangeEvent objects through
 * the context's event dispatcher, but only when the ordered range differs from the last one sent.
 * The constructor resolves the edit text's React context once and keeps its dispatcher and surface
 * id. updateSelection then compares the range with the stored one, dispatches, and records it.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.textinput.ReactEditText;

public final class SelectionEventEmitter implements SelectionChangeListener, TextSelectionCallback, EditTextSelectionHandler {
    public final ReactEditText editText;
    public final EventDispatcher eventDispatcher;
    public final int reactTag;
    public int selectionEnd;
    public int selectionStart;
    /**
     * Every kind runs identical steps, so the byte does not change the result.
     */
    public SelectionEventEmitter(ReactEditText reactEditText, byte b) {
        switch (b) {
            case 1:
                this.editText = reactEditText;
                ReactContext reactContext = ComposeUtils.getReactContext(reactEditText);
                this.eventDispatcher = ComposeUtils.getEventDispatcher(reactContext);
                this.reactTag = ComposeUtils.getSurfaceId(reactContext);
                break;
            case 2:
                this.editText = reactEditText;
                ReactContext reactContext2 = ComposeUtils.getReactContext(reactEditText);
                this.eventDispatcher = ComposeUtils.getEventDispatcher(reactContext2);
                this.reactTag = ComposeUtils.getSurfaceId(reactContext2);
                break;
            default:
                this.editText = reactEditText;
                ReactContext reactContext3 = ComposeUtils.getReactContext(reactEditText);
                this.eventDispatcher = ComposeUtils.getEventDispatcher(reactContext3);
                this.reactTag = ComposeUtils.getSurfaceId(reactContext3);
                break;
        }
    }
    public void updateSelection(int i, int i2) {
        EventDispatcher eventDispatcher = this.eventDispatcher;
        double d = i;
        double d2 = i2;
        // Orders the two ends so that start ≤ end: (7, 3) becomes 3 to 7.
        int iMin = (int) Math.min(d, d2);
        int iMax = (int) Math.max(d, d2);
        // Both fields start at 0, so a first call of (0, 0) sends nothing; any other range is sent
        // and then remembered.
        if (this.selectionStart == iMin && this.selectionEnd == iMax) {
            return;
        }
        eventDispatcher.c(new SelectionChangeEvent(this.reactTag, this.editText.getId(), iMin, iMax));
        this.selectionStart = iMin;
        this.selectionEnd = iMax;
    }
}
