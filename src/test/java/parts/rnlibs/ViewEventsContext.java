package parts.rnlibs;

import android.content.Context;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.EventDispatcherProvider;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a running React instance for view managers: its event dispatcher (Fabric's, in the app)
 * keeps the names of the events that views send to JavaScript in {@link #events}. Java, as React Native
 * keeps the dispatcher's provider interface internal to its Kotlin module.
 */
final class ViewEventsContext extends BridgeReactContext implements EventDispatcherProvider {
    final List<String> events = new CopyOnWriteArrayList<>();

    ViewEventsContext(Context base) {
        super(base);
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return (EventDispatcher) Proxy.newProxyInstance(EventDispatcher.class.getClassLoader(), new Class<?>[]{EventDispatcher.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("dispatchEvent")) events.add(((Event<?>) args[0]).getEventName());
                    return null;
                });
    }
}
