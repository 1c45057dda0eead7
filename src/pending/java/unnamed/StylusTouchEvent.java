/*
 * Touch event that reads position, absolute position and the last stylus info from the tracker at
 * construction. It then adds them to the base event map with coordinates converted by toDip.
 * stylusData is added only when its pressure is not -1.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class StylusTouchEvent extends BaseTouchEvent {
    public final float absoluteX;
    public final float absoluteY;
    public final StylusData stylus;
    public final float x;
    public final float y;

    public StylusTouchEvent(TouchHoverTracker touchHoverTracker) {
        super(touchHoverTracker);
        // Coordinates are read once here, so later changes in the tracker do not alter this
        // event's values.
        this.x = touchHoverTracker.positionX;
        this.y = touchHoverTracker.positionY;
        this.absoluteX = touchHoverTracker.getAbsoluteX();
        this.absoluteY = touchHoverTracker.getAbsoluteY();
        this.stylus = touchHoverTracker.lastTouchInfo;
    }

    @Override // unnamed.BaseTouchEvent
    public final void populateEventMap(WritableMap writableMap) {
        writableMap.getClass();
        // The base entries are written first, and the coordinate keys below come after them.
        super.populateEventMap(writableMap);
        writableMap.putDouble("x", ComposeEffects.toDip(this.x));
        writableMap.putDouble("y", ComposeEffects.toDip(this.y));
        writableMap.putDouble("absoluteX", ComposeEffects.toDip(this.absoluteX));
        writableMap.putDouble("absoluteY", ComposeEffects.toDip(this.absoluteY));
        StylusData stylusData = this.stylus;
        // -1 marks an event without stylus data
        if (stylusData.pressure == -1.0d) {
            return;
        }
        writableMap.putMap("stylusData", stylusData.toWritableMap());
    }
}
