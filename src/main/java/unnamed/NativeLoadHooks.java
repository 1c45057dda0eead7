package unnamed;

import com.facebook.soloader.observer.Observer;

import java.util.concurrent.atomic.AtomicReference;

/** The registered native load observers (SoLoader's {@code ObserverHolder}): none unless set. */
public final class NativeLoadHooks {
    public static final AtomicReference<Observer[]> listeners = new AtomicReference<>();

    private NativeLoadHooks() {
    }
}
