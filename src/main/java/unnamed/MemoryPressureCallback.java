/*
 * Reacts to Android memory callbacks in one of two modes chosen by the constructor and stored in
 * mode. Mode 0 keeps a CopyOnWriteArrayList of MemoryPressureListener objects, registers itself
 * with the application context, and forwards each trim level to every listener. Mode 1 wraps a
 * BytesLengthSizer built with 4194304 and treats it as an LruCache: a low-memory call evicts
 * everything and a trim call is handed to CacheUtils.handleTrimMemory. value holds whichever
 * object the mode needs, so every cast of it depends on mode.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.LruCache;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.sessionreplay.internal.utils.CacheUtils;
import com.datadog.android.sessionreplay.internal.utils.InvocationUtils$safeCallWithErrorLogging$1;
import com.facebook.react.bridge.MemoryPressureListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MemoryPressureCallback implements ComponentCallbacks2 {
    public final byte mode;
    public final Object value;

    public MemoryPressureCallback(Context context) {
        mode = 0;
        this.value = new CopyOnWriteArrayList();
        context.getApplicationContext().registerComponentCallbacks(this);
    }

    public MemoryPressureCallback() {
        this.mode = 1;
        // Unlike the Context constructor, this one registers with no context.
        this.value = new BytesLengthSizer(4194304, (byte) 1);
    }

    private final void clearState() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        byte mode = this.mode;
        // Apart from rejecting a null configuration, a configuration change does nothing in either
        // mode.
        configuration.getClass();
    }

    @Override
    public final void onLowMemory() {
        switch (this.mode) {
            case 0:
                return;
            default:
                InternalLogger.Companion.getClass();
                com.datadog.android.core.internal.logger.SdkInternalLogger logger = DatadogLoggerHolder.LOGGER;
                InternalLogger.Level internalLogger$Level = InternalLogger.Level.WARN;
                InternalLogger.Target internalLogger$Target = InternalLogger.Target.MAINTAINER;
                // An exception from evictAll is logged as a warning for maintainers instead of
                // propagating out of the system callback.
                try {
                    ((LruCache) this.value).evictAll();
                    return;
                } catch (Exception e) {
                    logger.log(internalLogger$Level, internalLogger$Target, new InvocationUtils$safeCallWithErrorLogging$1("Failed to evict cache entries"), e, false, null);
                    return;
                }
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        byte b = this.mode;
        Object obj = this.value;
        switch (b) {
            case 0:
                Iterator iterator = ((CopyOnWriteArrayList) obj).iterator();
                while (iterator.hasNext()) {
                    ((MemoryPressureListener) iterator.next()).handleMemoryPressure(i);
                }
                return;
            default:
                CacheUtils.handleTrimMemory(i, (LruCache) obj);
                return;
        }
    }
}
