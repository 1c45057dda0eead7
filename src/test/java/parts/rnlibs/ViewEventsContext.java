package parts.rnlibs;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.EventDispatcherProvider;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a running React instance for view managers: its event dispatcher (Fabric's, in the app)
 * keeps the names of the events that views send to JavaScript in {@link #events}. Java, as React Native
 * keeps the dispatcher's provider interface and the touch responder internal to its Kotlin module.
 */
final class ViewEventsContext extends BridgeReactContext implements EventDispatcherProvider {
    final List<String> events = new CopyOnWriteArrayList<>();

    ViewEventsContext(Context base) {
        super(base);
    }

    /** A view as React's mounting creates it: the manager's view with its event emitters, under the given tag. */
    static View createView(ViewManager<?, ?> manager, int tag, ThemedReactContext context) {
        return manager.createView(tag, context, null, null, new JSResponderHandler());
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
