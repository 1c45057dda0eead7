/*
 * Contract for a host of a React Native runtime: view attachment, bundle loading, lifecycle, debug
 * mode and events. It extends JSExceptionHandler, so every implementation also receives JavaScript
 * exceptions.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public interface ReactDebugSupport extends JSExceptionHandler {
    void attachRootView(View view);

    void clearCache();

    void destroy();

    void emitEvent(String name, EventArgs args);

    Activity getActivity();

    ReactContext getReactContext();

    View getRootView();

    void hideRedBox();

    boolean isDebugMode();

    boolean isReady();

    void loadBundle(String bundle);

    void onHostDestroy();

    void pause();

    /**
     * Module handlers are registered by name, and emitEvent likewise addresses events by name.
     */
    void registerModule(String name, ModuleHandler handler);

    void reload();

    void resume();

    void setDebugMode(boolean enabled);

    void setDevSupportListener(DevListener listener);

    void setLoading(boolean loading);
}
