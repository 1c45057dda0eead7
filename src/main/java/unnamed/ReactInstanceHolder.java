package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactInstance;

public final class ReactInstanceHolder {
    public final ReactInstance reactInstance;
    public final ReactContext host;
    public final boolean enabled;

    public ReactInstanceHolder(ReactInstance reactInstance, ReactContext instanceHost, boolean bl) {
        this.reactInstance = reactInstance;
        this.host = instanceHost;
        this.enabled = bl;
    }
}
