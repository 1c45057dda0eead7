/*
 * React Native event for one view on one surface, named topDrawerStateChanged. It carries a
 * drawer-state integer, which it sends under the drawerState key of its payload map.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class TopDrawerStateChangedEvent extends Event<TopDrawerStateChangedEvent> {
  public final int drawerState;
  public TopDrawerStateChangedEvent(int surfaceId, int viewTag, int drawerState) {
    super(surfaceId, viewTag);
    this.drawerState = drawerState;
  }

  @Override
  public final String getEventName() {
    return "topDrawerStateChanged";
  }

  @Override
  public final WritableMap getEventData() {
    WritableMap map = Arguments.createMap();
    map.putInt("drawerState", this.drawerState);
    return map;
  }
}
