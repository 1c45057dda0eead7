/*
 * Sends named events to JavaScript through the device event emitter. It also hands native UI
 * events to Reanimated's nodes manager, looking up the ReanimatedModule on first use and caching
 * it in the holder.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.reanimated.NodesManager;
import com.swmansion.reanimated.ReanimatedModule;

public final class ReanimatedEventEmitter {
  public final ReactApplicationContext reactContext;

  /**
   * Holds the ReanimatedModule after a successful lookup; while the module is not found, it stays
   * empty and each dispatch retries the lookup.
   */
  public final DelegateHolder2 moduleHolder;

  public ReanimatedEventEmitter(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;

    moduleHolder = new DelegateHolder2();
  }

  public final void emitEvent(String eventName, WritableMap event) {
    reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, event);
  }

  public final void dispatchEvent(com.facebook.react.uimanager.events.Event<?> event) {
    ReanimatedModule reanimatedModule = (ReanimatedModule) moduleHolder.target;
    if (reanimatedModule == null) {
      reanimatedModule = reactContext.getNativeModule(ReanimatedModule.class);
      moduleHolder.target = reanimatedModule;
    }
    // If the module or its nodes manager is missing, the event is dropped without error.
    if (reanimatedModule == null) {
      return;
    }
    NodesManager nodesManager = reanimatedModule.getNodesManager();
    if (nodesManager != null) {
      nodesManager.onEventDispatch(event);
    }
  }
}
