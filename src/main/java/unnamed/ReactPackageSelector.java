/*
 * One ReactPackage class that stands for several packages, chosen by the kind byte given at
 * construction. Both factory methods switch on the same kind, so one instance always returns a
 * matching pair of native module and view manager lists. Kind 0 contributes only the Lottie
 * animation view manager and no native modules. Kinds 1 to 5 contribute only native modules. Any
 * other kind falls to the default branch, which yields the TCP socket module. Every module is
 * created fresh on each call and bound to the given context.
 */
package unnamed;

import com.airbnb.android.react.lottie.LottieAnimationViewManager;
import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.op.sqlite.OPSQLiteModule;
import com.reactnativepasskey.PasskeyModule;
import com.stario10module.DisplayBuilderWrapper;
import com.stario10module.MelodySpeakerBuilderWrapper;
import com.stario10module.PageModeBuilderWrapper;
import com.stario10module.PrinterBuilderWrapper;
import com.stario10module.StarDeviceDiscoveryManagerWrapper;
import com.stario10module.StarIO10DiagInfoUploadWrapper;
import com.stario10module.StarIO10ErrorDetailWrapper;
import com.stario10module.StarIO10ErrorWrapper;
import com.stario10module.StarIO10LoggerWrapper;
import com.stario10module.StarPrinterSettingFirmwareWrapper;
import com.stario10module.StarPrinterSettingWrapper;
import com.stario10module.StarPrinterStatusWrapper;
import com.stario10module.StarPrinterWrapper;
import com.stario10module.StarSpoolJobStatusListWrapper;
import com.stario10module.StarSpoolJobStatusWrapper;
import com.stripeterminalreactnative.StripeTerminalReactNativeModule;
import com.daltarex.TastioBuildConfigModule;
import com.daltarex.TastioCustomerDisplayModule;
import com.daltarex.TastioDeviceInfoModule;
import com.daltarex.TastioDocumentPickerModule;
import com.daltarex.TastioEscPosModule;
import com.daltarex.TastioHardwareLicenseScannerModule;
import com.daltarex.TastioOfflineCredentialsModule;
import com.daltarex.TastioOverlayPermissionModule;
import com.daltarex.TastioSchedulePrintModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReactPackageSelector implements ReactPackage {

    /**
     * Picks the package. Values 0 to 5 have their own cases, and any other byte, for example 6 or
     * -1, takes the default branch of both switches.
     */
    public final byte kind;

    public ReactPackageSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final List createNativeModules(ReactApplicationContext reactContext) {
        // Nothing is cached, so each call returns new module objects for the given context.
        switch (kind) {
            case 0:
                // Kind 0 has no native modules; it supplies only the view manager returned by
                // createViewManagers.
                return CollectionsKt.emptyList();
            case 1:
                // Kinds 1, 2 and 4 each give a one-element list holding a single module.
                return CollectionsKt.listOf(new OPSQLiteModule(reactContext));
            case 2:
                return CollectionsKt.listOf(new PasskeyModule(reactContext));
            case 3:
                // Kind 3 builds a mutable list of fifteen printer wrapper modules, added in this
                // order.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new DisplayBuilderWrapper(reactContext));
                arrayList.add(new MelodySpeakerBuilderWrapper(reactContext));
                arrayList.add(new PrinterBuilderWrapper(reactContext));
                arrayList.add(new PageModeBuilderWrapper(reactContext));
                arrayList.add(new StarDeviceDiscoveryManagerWrapper(reactContext));
                arrayList.add(new StarIO10ErrorWrapper(reactContext));
                arrayList.add(new StarIO10ErrorDetailWrapper(reactContext));
                arrayList.add(new StarPrinterStatusWrapper(reactContext));
                arrayList.add(new StarSpoolJobStatusWrapper(reactContext));
                arrayList.add(new StarSpoolJobStatusListWrapper(reactContext));
                arrayList.add(new StarPrinterWrapper(reactContext));
                arrayList.add(new StarPrinterSettingWrapper(reactContext));
                arrayList.add(new StarPrinterSettingFirmwareWrapper(reactContext));
                arrayList.add(new StarIO10LoggerWrapper(reactContext));
                arrayList.add(new StarIO10DiagInfoUploadWrapper(reactContext));
                return arrayList;
            case 4:
                return CollectionsKt.listOf(new StripeTerminalReactNativeModule(reactContext));
            case 5:
                // The array becomes a nine-element list of app modules, kept in array order.
                return CollectionsKt.listOf(new ReactContextBaseJavaModule[]{new TastioEscPosModule(reactContext), new TastioSchedulePrintModule(reactContext), new TastioCustomerDisplayModule(reactContext), new TastioDocumentPickerModule(reactContext), new TastioOverlayPermissionModule(reactContext), new TastioDeviceInfoModule(reactContext), new TastioBuildConfigModule(reactContext), new TastioOfflineCredentialsModule(reactContext), new TastioHardwareLicenseScannerModule(reactContext)});
            default:
                // Default case: any kind outside 0 to 5 gets a fixed-size one-element list from
                // Arrays.asList holding the TCP socket module.
                return Arrays.asList(new NativeModule[]{new TcpSocketModule(reactContext)});
        }
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactContext) {
        // Only kind 0 returns a non-empty list of view managers; every other kind returns an empty
        // one.
        switch (kind) {
            case 0:
                return CollectionsKt.listOf(new LottieAnimationViewManager());
            case 1:
                return CollectionsKt.emptyList();
            case 2:
                return CollectionsKt.emptyList();
            case 3:
                return CollectionsKt.emptyList();
            case 4:
                return CollectionsKt.emptyList();
            case 5:
                return CollectionsKt.emptyList();
            default:
                // Unknown kinds get the raw, immutable Collections.EMPTY_LIST, which is as empty
                // as the emptyList results above.
                return Collections.EMPTY_LIST;
        }
    }
}
