/*
 * Acts as one React Native package for several libraries, with the variant byte choosing which: 0
 * async storage, 1 Nitro modules, 2 screens, 3 safe area context, and other values the StripeSdk
 * module. Each of the three overrides switches on that byte on its own, so a variant's module
 * lookup, module metadata and view managers come from separate branches that have to stay in step.
 * For variant 3 and the default branch, the module metadata is built at run time from each module
 * class's ReactModule annotation, while variants 0 to 2 hand off to ModuleInfo with a number.
 */
package unnamed

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.uimanager.ViewManager
import com.jalderix.nitro.NitroModules
import com.lorbelor.AuBECSDebitFormViewManager
import com.lorbelor.CardFieldViewManager
import com.lorbelor.CardFormViewManager
import com.lorbelor.CurrencySelectorElementViewManager
import com.lorbelor.EmbeddedPaymentElementViewManager
import com.lorbelor.GooglePayButtonManager
import com.lorbelor.NavigationBarManager
import com.lorbelor.PaymentMethodMessagingElementViewManager
import com.lorbelor.StripeContainerManager
import com.lorbelor.StripeSdkModule
import com.lorbelor.addresssheet.AddressSheetViewManager
import com.lorbelor.pushprovisioning.AddToWalletButtonManager
import com.swmansion.rnscreens.InsetsObserverProxy
import com.swmansion.rnscreens.ModalScreenViewManager
import com.swmansion.rnscreens.ScreenContainerViewManager
import com.swmansion.rnscreens.ScreenContentWrapperManager
import com.swmansion.rnscreens.ScreenFooterManager
import com.swmansion.rnscreens.ScreenStackHeaderConfigViewManager
import com.swmansion.rnscreens.ScreenStackHeaderSubviewManager
import com.swmansion.rnscreens.ScreenStackViewManager
import com.swmansion.rnscreens.ScreenViewManager
import com.swmansion.rnscreens.ScreensModule
import com.swmansion.rnscreens.SearchBarManager
import com.swmansion.rnscreens.gamma.scrollviewmarker.ScrollViewMarkerViewManager
import com.swmansion.rnscreens.gamma.stack.header.config.StackHeaderConfigViewManager
import com.swmansion.rnscreens.gamma.stack.header.subview.StackHeaderSubviewViewManager
import com.swmansion.rnscreens.gamma.stack.host.StackHostViewManager
import com.swmansion.rnscreens.gamma.stack.screen.StackScreenViewManager
import com.swmansion.rnscreens.gamma.tabs.host.TabsHostViewManager
import com.swmansion.rnscreens.gamma.tabs.screen.TabsScreenViewManager
import com.swmansion.rnscreens.safearea.SafeAreaViewManager
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import com.th3rdwave.safeareacontext.SafeAreaContextModule
import com.th3rdwave.safeareacontext.SafeAreaProviderManager

import org.asyncstorage.AsyncStorageModule

/**
 * The variant is fixed at construction; getModule and getReactModuleInfoProvider send every value
 * above 3 to their default branches, while createViewManagers has its own case for 4 and uses the
 * base class for 0, 1 and anything above 4.
 */
class CompositePackage(val variant: Byte) : BaseReactPackage() {
    /**
     * A new module instance is created only when name matches the single module this variant
     * offers; any other name yields null.
     */
    override fun getModule(name: String, context: ReactApplicationContext): NativeModule? {
        when (variant) {
            0.toByte() -> {
                return if (name == "RNAsyncStorage") AsyncStorageModule(context) else null
            }
            1.toByte() -> {
                return if (name == "NitroModules") NitroModules(context) else null
            }
            2.toByte() -> {
                return if (name == "RNSModule") ScreensModule(context) else null
            }
            3.toByte() -> {
                return if (name == "RNCSafeAreaContext") SafeAreaContextModule(context) else null
            }
            else -> {
                // In the default branch only StripeSdk creates a module; OnrampSdk and every other
                // name return null.
                return when (name) {
                    "StripeSdk" -> StripeSdkModule(context)
                    "OnrampSdk" -> null
                    else -> null
                }
            }
        }
    }

    /**
     * Supplies the metadata React Native uses to find this package's modules by name without first
     * creating them.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        when (variant) {
            0.toByte() -> return ModuleInfo(0)
            1.toByte() -> return ModuleInfo(3)
            2.toByte() -> return ModuleInfo(8)
            3.toByte() -> {
                // Variant 3 uses a fixed one-element array, so index 0 below is always in range.
                val moduleClasses = arrayOf<Class<*>>(SafeAreaContextModule::class.java)
                val moduleInfos = HashMap<String, ReactModuleInfo>()
                val moduleClass = moduleClasses[0]
                // The annotation carries the registered name and the eager-init and C++ flags; a
                // class without it is skipped, which leaves the map empty.
                val annotation = moduleClass.getAnnotation(ReactModule::class.java)
                if (annotation != null) {
                    // In ReactModuleInfo's parameter order the two true literals are
                    // canOverrideExistingModule and isTurboModule; the entry is keyed by the
                    // annotation's name, the same string getModule compares against.
                    moduleInfos[annotation.name] =
                        ReactModuleInfo(annotation.name, moduleClass.name, true, annotation.needsEagerInit, annotation.isCxxModule, true)
                }
                return ReactModuleInfoMap(moduleInfos, 0)
            }
            else -> {
                // listOfNotNull over one non-null class gives a one-element list, and the loop
                // handles each class exactly as the variant 3 branch does.
                val moduleList = listOfNotNull(StripeSdkModule::class.java)
                val moduleInfos = HashMap<String, ReactModuleInfo>()
                for (moduleClass in moduleList.toTypedArray()) {
                    val annotation = moduleClass.getAnnotation(ReactModule::class.java)
                    if (annotation != null) {
                        moduleInfos[annotation.name] =
                            ReactModuleInfo(annotation.name, moduleClass.name, true, annotation.needsEagerInit, annotation.isCxxModule, true)
                    }
                }
                return ReactModuleInfoMap(moduleInfos, 0)
            }
        }
    }

    /**
     * New manager instances are created on every call; variants 0 and 1 and any value above 4 get
     * whatever the base class returns.
     */
    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> {
        when (variant) {
            2.toByte() -> {
                // The helper holds the context only through a WeakReference, so it does not keep
                // the context alive; it registers as a lifecycle listener of that context.
                ScreenDummyLayoutHelper(context)
                // The proxy warns when registered again before the previous context was torn down.
                InsetsObserverProxy.registerWithContext(context)
                return listOf(ScreenContainerViewManager(),
                    ScreenViewManager(), ModalScreenViewManager(),
                    ScreenStackViewManager(), ScreenStackHeaderConfigViewManager(),
                    ScreenStackHeaderSubviewManager(), SearchBarManager(),
                    ScreenFooterManager(), ScreenContentWrapperManager(), TabsHostViewManager(),
                    TabsScreenViewManager(), SafeAreaViewManager(),
                    StackHostViewManager(), StackScreenViewManager(), ScrollViewMarkerViewManager(),
                    StackHeaderConfigViewManager(), StackHeaderSubviewViewManager())
            }
            // The safe area context library's SafeAreaViewManager is fully qualified because the
            // screens library's class with the same simple name is imported.
            3.toByte() -> return listOf(SafeAreaProviderManager(), com.th3rdwave.safeareacontext.SafeAreaViewManager())
            // Variant 4 supplies the payment view managers here, while its module comes from the
            // default branch of getModule.
            4.toByte() -> return listOf(CardFieldViewManager(),
                    AuBECSDebitFormViewManager(), StripeContainerManager(),
                    CurrencySelectorElementViewManager(), CardFormViewManager(),
                    GooglePayButtonManager(), AddToWalletButtonManager(), AddressSheetViewManager(),
                    EmbeddedPaymentElementViewManager(), NavigationBarManager(),
                    PaymentMethodMessagingElementViewManager())
            else -> return super.createViewManagers(context)
        }
    }
}
