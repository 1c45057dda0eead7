package unnamed;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.zoontek.rnpermissions.RNPermissionsModule;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The React packages of react-native-webview (kind 1: its module and WebView manager) and react-native-permissions
 * (kind 3: its module), as the app's package list (SwitchFunction0) creates them; their module infos are ModuleInfo's
 * kinds 4 and 7. The modules and the manager are the libraries' own (npm).
 */
public final class SwitchingPackage extends BaseReactPackage {
    public final byte kind;

    public SwitchingPackage(byte kind) {
        this.kind = kind;
    }

    @Override
    public final NativeModule getModule(String name, ReactApplicationContext reactContext) {
        if (kind == 1) {
            return name.equals("RNCWebViewModule") ? new RNCWebViewModule(reactContext) : null;
        }
        return name.equals("RNPermissions") ? new RNPermissionsModule(reactContext) : null;
    }

    @Override
    public final ReactModuleInfoProvider getReactModuleInfoProvider() {
        return new ModuleInfo(kind == 1 ? (byte) 4 : (byte) 7);
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactContext) {
        return kind == 1 ? CollectionsKt.listOf(new RNCWebViewManager()) : super.createViewManagers(reactContext);
    }
}
