/*
 * Base that holds a React context, a view tag, and the event dispatcher looked up once for that
 * context at construction.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;

public abstract class ReactViewEventBase {
  public final ReactContext reactContext;
  public final int viewTag;
  public final EventDispatcher eventDispatcher;

  public ReactViewEventBase(ReactContext reactContext, int viewTag) {
    // A null context fails here, before the dispatcher lookup.
    reactContext.getClass();
    this.reactContext = reactContext;
    this.viewTag = viewTag;
    this.eventDispatcher = UIManagerHelper.getEventDispatcher(reactContext);
  }
}
