/*
 * React Native event carrying a view's new content width and height; getEventData nests them under
 * contentSize and adds the view tag as target.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class ContentSizeChangeEvent extends Event<ContentSizeChangeEvent> {
  public final float width;
  public final float height;

  /**
   * Parameters interleave size and ids (width, surfaceId, height, viewId), and only the two ids go
   * to the base Event.
   */
  public ContentSizeChangeEvent(float width, int surfaceId, float height, int viewId) {
    super(surfaceId, viewId);
    this.width = width;
    this.height = height;
  }

  @Override
  public final String getEventName() {
    return "topContentSizeChange";
  }

  @Override
  public final WritableMap getEventData() {
    WritableMap contentSize = Arguments.createMap();
    ReadableMapBuilder builder = new ReadableMapBuilder(contentSize);
    builder.put("width", width);
    builder.put("height", height);

    WritableMap event = Arguments.createMap();
    event.putMap("contentSize", contentSize);
    // getViewTag returns the viewId given to the base constructor.
    event.putInt("target", getViewTag());

    return event;
  }
}
