package unnamed;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.jalderix.nitro.image.NitroImageOnLoad;
import com.jalderix.nitro.image.views.HybridNitroImageViewManager;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * react-native-nitro-image's React package, as the app's package list (SwitchFunction0) creates it: the library's own
 * package class is left out of the build. No native modules; the NitroImage view's manager; NitroImage's C++ library
 * is loaded once, when the class initializes.
 */
public final class DefaultPackage extends BaseReactPackage {
    static {
        NitroImageOnLoad.initializeNative();
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return null;
    }

    @Override
    public final ReactModuleInfoProvider getReactModuleInfoProvider() {
        return HashMap::new;
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactContext) {
        return CollectionsKt.listOf(new HybridNitroImageViewManager());
    }
}
