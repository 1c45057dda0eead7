package unnamed;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.jalderix.nitro.camera.barcodescanner.VisionCameraBarcodeScannerOnLoad;

import java.util.HashMap;

/**
 * react-native-vision-camera-barcode-scanner's React package, as the app's package list (SwitchFunction0) creates it:
 * the library's own package class is left out of the build. No native modules or views; the scanner's C++ library is
 * loaded once, when the class initializes.
 */
public final class AddonPackage extends BaseReactPackage {
    static {
        VisionCameraBarcodeScannerOnLoad.initializeNative();
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return null;
    }

    @Override
    public final ReactModuleInfoProvider getReactModuleInfoProvider() {
        return HashMap::new;
    }
}
