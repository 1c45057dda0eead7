/*
 * Creates a NetworkInfoModule and a BridgeEventSink on one React context; the sink receives this
 * holder, whose pendingCount starts at 0.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ReactBridgeHolder {
    public final NetworkInfoModule moduleRegistry;
    public final BridgeEventSink eventSink;
    public int pendingCount = 0;

    public ReactBridgeHolder(ReactApplicationContext reactContext) {
        moduleRegistry = new NetworkInfoModule(reactContext);
        eventSink = new BridgeEventSink(reactContext, this);
    }
}
