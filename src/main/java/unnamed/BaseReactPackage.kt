/*
 * Builds built-in React Native native modules on demand by name, and publishes module metadata
 * read from @ReactModule annotations on a separate fixed list of core module classes. getModule
 * maps a module name to a new instance bound to the given context. getReactModuleInfoProvider
 * builds the metadata map, and getNativeModuleIterator wraps that map's entries, this package and
 * the context into module holders. View managers come from getViewManagers specs, which are empty
 * by default. The file-level suppression lets this code use framework declarations that Kotlin
 * would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.ModuleHolder
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.devsupport.LogBoxModule
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule
import com.facebook.react.modules.appearance.AppearanceModule
import com.facebook.react.modules.appstate.AppStateModule
import com.facebook.react.modules.blob.BlobModule
import com.facebook.react.modules.blob.FileReaderModule
import com.facebook.react.modules.camera.ImageStoreManager
import com.facebook.react.modules.clipboard.ClipboardModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ExceptionsManagerModule
import com.facebook.react.modules.core.HeadlessJsTaskSupportModule
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.modules.debug.SourceCodeModule
import com.facebook.react.modules.deviceinfo.DeviceInfoModule
import com.facebook.react.modules.devloading.DevLoadingModule
import com.facebook.react.modules.devtoolsruntimesettings.ReactDevToolsRuntimeSettingsModule
import com.facebook.react.modules.dialog.DialogModule
import com.facebook.react.modules.fresco.FrescoModule
import com.facebook.react.modules.i18nmanager.I18nManagerModule
import com.facebook.react.modules.image.ImageLoaderModule
import com.facebook.react.modules.intent.IntentModule
import com.facebook.react.modules.network.NetworkingModule
import com.facebook.react.modules.permissions.PermissionsModule
import com.facebook.react.modules.reactdevtoolssettings.ReactDevToolsSettingsManagerModule
import com.facebook.react.modules.share.ShareModule
import com.facebook.react.modules.sound.SoundManagerModule
import com.facebook.react.modules.statusbar.StatusBarModule
import com.facebook.react.modules.systeminfo.AndroidInfoModule
import com.facebook.react.modules.toast.ToastModule
import com.facebook.react.modules.vibration.VibrationModule
import com.facebook.react.modules.websocket.WebSocketModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.facebook.react.uimanager.ViewManager

abstract class BaseReactPackage : com.facebook.react.BaseReactPackage() {

    @Deprecated("")
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // This always throws, so callers have to obtain modules one at a time through getModule.
        throw UnsupportedOperationException(
            "createNativeModules method is not supported. Use getModule() method instead."
        )
    }

    /**
     * Each spec's provider is called once per invocation, so every call returns new view manager
     * instances. The cast throws ClassCastException if a provider returns anything other than a
     * ViewManager.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        val viewManagerSpecs = getViewManagers(reactContext)
        // A null or empty spec list gives an empty list, and no provider is called.
        if (viewManagerSpecs.isNullOrEmpty()) {
            return listOf()
        }
        val viewManagers = mutableListOf<ViewManager<*, *>>()
        for (spec in viewManagerSpecs) {
            viewManagers.add(spec.provider.get() as ViewManager<*, *>)
        }
        return viewManagers
    }

    /**
     * Each call constructs a new module, and nothing is cached. Names must match exactly,
     * including case: "Clipboard" gives a ClipboardModule, but "clipboard" falls through to null.
     * "NativeAnimatedModule" gives an instance only while the cxxNativeAnimatedEnabled flag is
     * off; with the flag on it returns null, like an unknown name.
     */
    override fun getModule(
        name: String,
        reactContext: ReactApplicationContext
    ): NativeModule? =
        when (name) {
            "AccessibilityInfo" -> AccessibilityInfoModule(reactContext)
            "Appearance" -> AppearanceModule(reactContext)
            "AppState" -> AppStateModule(reactContext)
            "BlobModule" -> BlobModule(reactContext)
            "DevLoadingView" -> DevLoadingModule(reactContext)
            // The key for this module comes from the class's NAME constant rather than a string
            // literal.
            FileReaderModule.NAME -> FileReaderModule(reactContext)
            "Clipboard" -> ClipboardModule(reactContext)
            "DialogManagerAndroid" -> DialogModule(reactContext)
            "FrescoModule" ->
                FrescoModule(reactContext, true, null)
            "I18nManager" -> I18nManagerModule(reactContext)
            "ImageLoader" -> ImageLoaderModule(reactContext)
            "ImageStoreManager" -> ImageStoreManager(reactContext)
            "IntentAndroid" -> IntentModule(reactContext)
            "NativeAnimatedModule" ->
                if (!ReactNativeFeatureFlags.cxxNativeAnimatedEnabled()) NativeAnimatedModule(reactContext)
                else null
            "Networking" -> NetworkingModule(reactContext)
            "PermissionsAndroid" -> PermissionsModule(reactContext)
            "ShareModule" -> ShareModule(reactContext)
            "StatusBarManager" -> StatusBarModule(reactContext)
            "SoundManager" -> SoundManagerModule(reactContext)
            "ToastAndroid" -> ToastModule(reactContext)
            "Vibration" -> VibrationModule(reactContext)
            "WebSocketModule" -> WebSocketModule(reactContext)
            "ReactDevToolsSettingsManager" -> ReactDevToolsSettingsManagerModule(reactContext)
            "ReactDevToolsRuntimeSettingsModule" -> ReactDevToolsRuntimeSettingsModule(reactContext)
            else -> null
        }

    /** Module holders for the modules listed by [getReactModuleInfoProvider]. */
    internal fun getNativeModuleIterator(reactContext: ReactApplicationContext): Iterable<ModuleHolder> {
        // Only the entries from the info provider are iterated, which means the annotated core
        // classes listed below, not the names handled by getModule. A new info map is built on
        // every call.
        val entries = getReactModuleInfoProvider().getReactModuleInfos().entries.iterator()
        return ModuleHolderIterable(entries, this, reactContext)
    }

    /**
     * The map is rebuilt on each call. Each entry is keyed by the annotation's name and records
     * the class's fully qualified Java name and the annotation's flags. The last flag is true when
     * the class implements TurboModule.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        val reactModuleInfos = HashMap<String, ReactModuleInfo>()
        listOf(
            AndroidInfoModule::class.java,
            DeviceInfoModule::class.java,
            SourceCodeModule::class.java,
            DevMenuModule::class.java,
            DevSettingsModule::class.java,
            DeviceEventManagerModule::class.java,
            LogBoxModule::class.java,
            ExceptionsManagerModule::class.java,
            HeadlessJsTaskSupportModule::class.java,
        ).forEach { moduleClass ->
            val reactModuleAnnotation = moduleClass.getAnnotation(ReactModule::class.java)
            // Classes without a @ReactModule annotation are skipped. If two classes declare the
            // same name, the later one in the list replaces the earlier one.
            if (reactModuleAnnotation != null) {
                reactModuleInfos.put(
                    reactModuleAnnotation.name,
                    ReactModuleInfo(
                        reactModuleAnnotation.name,
                        moduleClass.name,
                        reactModuleAnnotation.canOverrideExistingModule,
                        reactModuleAnnotation.needsEagerInit,
                        reactModuleAnnotation.isCxxModule,
                        TurboModule::class.java.isAssignableFrom(moduleClass)
                    )
                )
            }
        }
        return ReactModuleInfoMap(reactModuleInfos, 0.toByte())
    }

    /**
     * By default there are no specs, so createViewManagers returns an empty list unless a subclass
     * overrides this.
     */
    override fun getViewManagers(reactContext: ReactApplicationContext): List<ModuleSpec> =
        listOf()
}
