/*
 * Throttles progress reports for one network request and sends them through the React context as
 * didSendNetworkData device events. Each event carries the request id, progress and total.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.bridge.WritableArray;

import java.net.URL;

public final class NetworkDataProgressEmitter {
    /**
     * System.nanoTime reading of the last emission, or of construction; only differences between
     * readings are meaningful.
     */
    public long lastEmitTime;
    public final Object context;
    public final int requestId;

    public NetworkDataProgressEmitter(ReactApplicationContext reactApplicationContext, int i) {
        this.context = reactApplicationContext;
        this.requestId = i;
        this.lastEmitTime = System.nanoTime();
    }

    public void emitProgress(long progress, long total, boolean force) {
        // With lastEmitTime at 0, a call at 50 ms is dropped and one at 150 ms is sent; force
        // bypasses the check.
        long nanoTime = System.nanoTime();
        // Unless forced, emit at most once every 100 ms
        if (!force && this.lastEmitTime + 100000000L >= nanoTime) {
            return;
        }
        ReactContext reactContext = (ReactApplicationContext) this.context;
        // Without a context no event goes out, but lastEmitTime still advances.
        if (reactContext != null) {
            WritableArray array = Arguments.createArray();
            ReadableArrayBuilder builder = new ReadableArrayBuilder(array);
            builder.add(this.requestId);
            // progress and total are narrowed to int for the event array.
            builder.add((int) progress);
            builder.add((int) total);
            reactContext.emitDeviceEvent("didSendNetworkData", array);
        }
        this.lastEmitTime = nanoTime;
    }

    /**
     * Takes the starting timestamp from the caller instead of reading the clock.
     */
    public NetworkDataProgressEmitter(int i, URL url, long j) {
        this.requestId = i;
        this.context = url;
        this.lastEmitTime = j;
    }
}
