/*
 * Supplies React Native's core view managers and native module metadata to the host. On the
 * on-demand path, viewManagerSpecs maps each view name to a lazy spec: createViewManager resolves
 * one name, and getViewManagerNames and getViewManagers expose the keys and specs.
 * createViewManagers instead builds every manager at once, choosing scroll and text variants from
 * feature flags. getReactModuleInfoProvider reads @ReactModule annotations from a fixed list of
 * module classes and returns their ReactModuleInfo entries keyed by module name.
 */
package unnamed;

import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.appstate.AppStateModule;
import com.facebook.react.modules.blob.BlobModule;
import com.facebook.react.modules.blob.FileReaderModule;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.facebook.react.modules.clipboard.ClipboardModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.modules.devtoolsruntimesettings.ReactDevToolsRuntimeSettingsModule;
import com.facebook.react.modules.dialog.DialogModule;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.modules.i18nmanager.I18nManagerModule;
import com.facebook.react.modules.image.ImageLoaderModule;
import com.facebook.react.modules.intent.IntentModule;
import com.facebook.react.modules.network.NetworkingModule;
import com.facebook.react.modules.permissions.PermissionsModule;
import com.facebook.react.modules.reactdevtoolssettings.ReactDevToolsSettingsManagerModule;
import com.facebook.react.modules.share.ShareModule;
import com.facebook.react.modules.sound.SoundManagerModule;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.facebook.react.modules.toast.ToastModule;
import com.facebook.react.modules.vibration.VibrationModule;
import com.facebook.react.modules.websocket.WebSocketModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.drawer.ReactDrawerLayoutManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollContainerViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollViewManager;
import com.facebook.react.views.scroll.ReactNestedScrollViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.facebook.react.views.switchview.ReactSwitchManager;
import com.facebook.react.views.text.PreparedLayoutTextViewManager;
import com.facebook.react.views.text.ReactTextViewManager;
import com.facebook.react.views.text.SelectableTextViewManager;
import com.facebook.react.views.textinput.ReactTextInputManager;
import com.facebook.react.views.unimplementedview.ReactUnimplementedViewManager;
import com.facebook.react.views.view.ReactViewManager;
import com.facebook.react.views.virtual.view.ReactVirtualViewManager;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class ReactViewManagerPackage extends BaseReactPackage implements ViewManagerOnDemandReactPackage {

    /**
     * Keyed by the view name that is requested. Each value is a ModuleSpec whose provider builds
     * the manager only when called. The sixteen entries each get their own ViewManagerSpecFactory,
     * with distinct bytes from 1 to 16. mapOf keeps the listed order, and getViewManagerNames and
     * getViewManagers return names and specs in that order.
     */
    public final Map viewManagerSpecs = MapsKt.mapOf(
            TuplesKt.to(
                    "AndroidDrawerLayout",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 8))
            ),
            TuplesKt.to(
                    "AndroidHorizontalScrollView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 15))
            ),
            TuplesKt.to(
                    "AndroidHorizontalScrollContentView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 16))
            ),
            TuplesKt.to(
                    "AndroidProgressBar",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 1))
            ),
            TuplesKt.to(
                    "RCTSafeAreaView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 2))
            ),
            TuplesKt.to(
                    "RCTScrollView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 3))
            ),
            TuplesKt.to(
                    "AndroidSwitch",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 4))
            ),
            TuplesKt.to(
                    "AndroidSwipeRefreshLayout",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 5))
            ),
            TuplesKt.to(
                    "RCTImageView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 6))
            ),
            TuplesKt.to(
                    "RCTModalHostView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 7))
            ),
            TuplesKt.to(
                    "AndroidTextInput",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 9))
            ),
            TuplesKt.to(
                    "RCTText",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 10))
            ),
            TuplesKt.to(
                    "RCTSelectableText",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 11))
            ),
            TuplesKt.to(
                    "RCTView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 12))
            ),
            TuplesKt.to(
                    "VirtualView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 13))
            ),
            TuplesKt.to(
                    "UnimplementedNativeView",
                    ModuleSpec.Companion.viewManagerSpec(new ViewManagerSpecFactory((byte) 14))
            )
    );

    @Override
    public final ViewManager createViewManager(ReactApplicationContext reactContext, final String viewManagerName) {
        // A null name throws NullPointerException here, before any lookup.
        viewManagerName.getClass();
        // An unknown name, a spec without a provider, or a provided module that is not a
        // ViewManager all give null rather than an exception. For example, "Foo" returns null.
        // Each call invokes the provider again, so whether a fresh instance results depends on
        // that provider.
        ModuleSpec spec = (ModuleSpec) this.viewManagerSpecs.get(viewManagerName);
        Provider provider;
        NativeModule module;
        if (spec != null && (provider = spec.provider()) != null) {
            module = (NativeModule) provider.get();
        } else {
            module = null;
        }
        if (module instanceof ViewManager) {
            return (ViewManager) module;
        }
        return null;
    }

    @Override
    public final List createViewManagers(ReactApplicationContext reactContext) {
        // Builds all sixteen managers eagerly, unlike the name-based path. A null context throws
        // NullPointerException.
        reactContext.getClass();
        ReactDrawerLayoutManager drawerLayoutManager = new ReactDrawerLayoutManager();
        ReactHorizontalScrollViewManager horizontalScrollViewManager = new ReactHorizontalScrollViewManager();
        ReactHorizontalScrollContainerViewManager horizontalScrollContainerViewManager = new ReactHorizontalScrollContainerViewManager();
        ReactProgressBarViewManager progressBarViewManager = new ReactProgressBarViewManager();
        // Feature flags are read on every call. useNestedScrollViewAndroid chooses between the
        // nested and plain scroll view managers, and enablePreparedTextLayout between the
        // prepared-layout and plain text managers, so the list can differ between calls if the
        // flags change.
        return CollectionsKt.listOf(new BaseViewManager[]{drawerLayoutManager,
                        horizontalScrollViewManager, horizontalScrollContainerViewManager,
                        progressBarViewManager,
                        ReactNativeFeatureFlags.useNestedScrollViewAndroid() ? new ReactNestedScrollViewManager()
                        : new ReactScrollViewManager(), new ReactSwitchManager(), new ReactSafeAreaViewManager(), new SwipeRefreshLayoutManager(),
                        new ReactImageManager(), new ReactModalHostManager(),
                        new ReactTextInputManager(),
                        ReactNativeFeatureFlags.enablePreparedTextLayout() ? new PreparedLayoutTextViewManager()
                        : new ReactTextViewManager(), new SelectableTextViewManager(), new ReactViewManager(),
                        new ReactVirtualViewManager(), new ReactUnimplementedViewManager()});
    }

    @Override
    public final MapProvider getReactModuleInfoProvider() {
        // NativeAnimatedModule is left out when the C++ native animated module is enabled
        Class nativeAnimatedModule = ReactNativeFeatureFlags.cxxNativeAnimatedEnabled() ? null : NativeAnimatedModule.class;
        // filterNotNull removes the null left when the flag excludes NativeAnimatedModule, so the
        // array holds 23 classes in that case and 24 otherwise.
        Class[] moduleClasses = (Class[]) ArraysKt.filterNotNull(new Class[]{AccessibilityInfoModule.class, AppearanceModule.class, AppStateModule.class, BlobModule.class, DevLoadingModule.class, FileReaderModule.class, ClipboardModule.class,
                DialogModule.class, FrescoModule.class, I18nManagerModule.class, ImageLoaderModule.class, ImageStoreManager.class, IntentModule.class, nativeAnimatedModule, NetworkingModule.class, PermissionsModule.class, ReactDevToolsSettingsManagerModule.class,
                ReactDevToolsRuntimeSettingsModule.class, ShareModule.class, StatusBarModule.class, SoundManagerModule.class, ToastModule.class, VibrationModule.class, WebSocketModule.class}).toArray(new Class[0]);
        ArrayList annotatedClasses = new ArrayList<>();
        for (Class moduleClass : moduleClasses) {
            // Classes without @ReactModule are skipped silently and never reach the map.
            if (moduleClass.isAnnotationPresent(ReactModule.class)) {
                annotatedClasses.add(moduleClass);
            }
        }

        // Initial capacity comes from Kotlin's mapCapacity for the annotated count, raised to at
        // least 16. For example, four classes give 6, which is lifted to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(annotatedClasses, 10)), 16);
        // LinkedHashMap keeps the modules in candidate-list order.
        LinkedHashMap moduleInfos = new LinkedHashMap<>(capacity);
        for (Class moduleClass : (ArrayList<Class>) annotatedClasses) {
            Annotation annotation = moduleClass.getAnnotation(ReactModule.class);
            if (annotation != null) {
                ReactModule reactModule = (ReactModule) annotation;
                // The module name is both the map key and the info's name. If two classes share a
                // name, the later class's info replaces the earlier one but keeps the earlier
                // position.
                String key = reactModule.name();
                String name = reactModule.name();
                String className = moduleClass.getName();
                boolean canOverrideExistingModule = reactModule.canOverrideExistingModule();
                boolean needsEagerInit = reactModule.needsEagerInit();
                boolean isCxxModule = reactModule.isCxxModule();
                // Turbo status comes from the class type, not the annotation: any class
                // implementing TurboModule counts.
                boolean isTurboModule = TurboModule.class.isAssignableFrom(moduleClass);
                Pair pair = TuplesKt.to(key,
                        new ReactModuleInfo(name, className, canOverrideExistingModule, needsEagerInit, isCxxModule, isTurboModule));
                moduleInfos.put(pair.getFirst(), pair.getSecond());
                continue;
            }
            // A null lookup throws for the whole provider, not just for this entry.
            PreconditionHelpers.throwIllegalState("Required value was null.");
            return null;
        }

        // The returned provider wraps this freshly built map.
        return new ReactModuleInfoMap(moduleInfos, (byte) 3);
    }

    @Override
    public List getViewManagers(ReactApplicationContext reactContext) {
        reactContext.getClass();
        // Returns a new list of the ModuleSpec values, not built managers. Their providers still
        // construct managers only on demand.
        return CollectionsKt.toList((Iterable) this.viewManagerSpecs.values());
    }

    @Override
    public Collection getViewManagerNames(ReactApplicationContext reactContext) {
        // Returns the key-set view of the read-only spec map: the sixteen names above, in listed
        // order.
        return (Collection) this.viewManagerSpecs.keySet();
    }
}
