package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class SurfaceRegistry {

    public static final ThreadCounter threadCounter = PaintFactory.createCounter(0);
    public final Object lock = new Object();
    public final LinkedHashMap surfaceRefCounts = new LinkedHashMap<>();
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public final SurfaceCloser registerSurface(Surface surface) {
        if (!surface.isValid()) {
            Log.w("", "registerSurface: Surface " + surface + "");
        }

        SurfaceCloser closer;
        Iterable toNotify;
        synchronized (lock) {
            closer = new SurfaceCloser(this, surface);
            Integer count = (Integer) surfaceRefCounts.get(surface);
            int newCount = (count != null ? count.intValue() : 0) + 1;
            surfaceRefCounts.put(surface, newCount);
            // Listeners are only told about a surface the first time it is registered
            if (newCount == 1) {
                toNotify = CollectionsKt.toList(this.listeners);
            }
            else {
                toNotify = null;
            }
        }

        if (toNotify != null) {
            for (SurfaceListener listener : (Iterable<SurfaceListener>) toNotify) {
                ((androidx.camera.camera2.impl.j) listener).c(surface);
            }
        }

        return closer;
    }
}
