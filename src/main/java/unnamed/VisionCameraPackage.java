/*
 * React Native package that loads the VisionCamera native library when the class initialises and
 * registers two camera view managers. It exposes no native modules.
 */
package unnamed;

import android.util.Log;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.SimpleViewManager;
import com.jalderix.nitro.camera.views.HybridFrameRendererViewManager;
import com.jalderix.nitro.camera.views.HybridPreviewViewManager;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VisionCameraPackage extends BaseReactPackage {
    static {
        // Load the native library only once per process
        if (!NativeLoader.loaded) {
            try {
                Log.i("VisionCameraOnLoad", "Loading VisionCamera C++ library...");
                System.loadLibrary("VisionCamera");
                Log.i("VisionCameraOnLoad", "Successfully loaded VisionCamera C++ library!");
                NativeLoader.loaded = true;
            } catch (java.lang.Error e) {
                Log.e("VisionCameraOnLoad",
                        "Failed to load VisionCamera C++ library! Is it properly installed and linked? Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)",
                        e);
                throw e;
            }
        }
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactContext) {
        reactContext.getClass();
        // Registers the camera preview view and the frame renderer view, in that order.
        return CollectionsKt.listOf(new SimpleViewManager[]{new HybridPreviewViewManager(), new HybridFrameRendererViewManager()});
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Both arguments are null-checked, yet null is returned for every module name, matching
        // the empty module info map.
        name.getClass();
        reactContext.getClass();
        return null;
    }

    @Override
    public final ReactModuleInfoProvider getReactModuleInfoProvider() {
        // No native modules: an empty module info map.
        return HashMap::new;
    }
}
