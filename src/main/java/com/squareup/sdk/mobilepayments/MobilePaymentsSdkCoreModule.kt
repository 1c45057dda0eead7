/*
 * Wires the SDK's core Dagger graph: it binds interfaces to concrete workflows and checkers, and
 * it supplies providers that choose between an object from the Environment and a real
 * implementation. In sandbox mode, offline storage, upload coordination and health monitoring come
 * from the Environment, and their real classes are never built. Outside sandbox, the real classes
 * are created and also added to the ScopeListener set. The merchant and location tokens are read
 * from the last logged-in status at injection time. The activity listener, the USB discoverer and
 * the offline components are collected into one multibound ScopeListener set, which receives scope
 * entry and exit callbacks.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.android.activity.ActivityListener
import com.squareup.cardreaders.RealCardreaders
import com.squareup.ms.Ms
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioWorkflow
import com.squareup.pinpad.accessibility.audio.RealAccessiblePinPadAudioWorkflow
import com.squareup.pinpad.dialog.RealPinPadWorkflow
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.payment.ui.MobilePaymentsSdkBuyerLocaleOverride
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.UiThreadHandler
import androidx.work.WorkerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Provider
import unnamed.AccessibilityPiiSetting
import unnamed.AppContext
import unnamed.AppContextWrapper
import unnamed.AppEngineStateProvider
import unnamed.ActivityScopeHolder
import unnamed.BaseBxdMarker
import unnamed.BaseSheet
import unnamed.Cardreaders
import unnamed.CrossDataSource
import unnamed.DelegateHolder2
import unnamed.DelegatingBackgroundWorkerFactory
import unnamed.DelegatingExecutorService
import unnamed.DeviceSettingsPreferences
import unnamed.ErrorConsumer
import unnamed.ExecutorThreadFactory
import unnamed.FailureMessageFactory
import unnamed.LocaleProvider
import unnamed.LocalizedMoneyFormatter
import unnamed.MetronLogger
import unnamed.PinPadWorkflow
import unnamed.PreferenceSettingsStore
import unnamed.RealUsbDiscoverer
import unnamed.RelayPair
import unnamed.ResourceManager
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SystemEventReceiver
import unnamed.registerReceiverCompat

@Module
internal abstract class MobilePaymentsSdkCoreModule {
    @Binds
    abstract fun bindPermissionChecker(bind: AndroidPermissionChecker): PermissionChecker

    /**
     * RealPinPadWorkflow is exposed under the BaseBxdMarker type.
     */
    @Binds
    abstract fun bindPinpadWorkflow(realPinpadWorkflow: RealPinPadWorkflow): BaseBxdMarker

    @Binds
    abstract fun bindAccessiblePinpadWorkflow(
        realAccessiblePinpadWorkflow: AccessiblePinPadWorkflow
    ): PinPadWorkflow

    @Binds
    abstract fun bindAccessiblePinpadAudioWorkflow(
        realAccessiblePinpadAudioWorkflow: RealAccessiblePinPadAudioWorkflow
    ): AccessiblePinPadAudioWorkflow

    /**
     * The same DelegatingBackgroundWorkerFactory type backs both BaseSheet and WorkerFactory. With no
     * scope annotation here, each injection gets a fresh factory from
     * provideDelegatingBackgroundWorkerFactory.
     */
    @Binds
    abstract fun bindDelegatingWorkerFactory(
        realDelegatingBackgroundWorkerFactory: DelegatingBackgroundWorkerFactory
    ): BaseSheet

    @Binds
    abstract fun bindWorkerFactory(
        realDelegatingBackgroundWorkerFactory: DelegatingBackgroundWorkerFactory
    ): WorkerFactory

    companion object {
        /**
         * Reads the stored set of requested permission names under the key requestedPermissions,
         * and falls back to an empty set when nothing is stored. The cast requires the injected
         * DeviceSettingsPreferences to be a PreferenceSettingsStore; otherwise injection throws
         * ClassCastException.
         */
        @Provides
        fun provideRequestedPermissions(
            deviceSettingsPreferences: DeviceSettingsPreferences
        ): @JvmSuppressWildcards AccessibilityPiiSetting<Set<String>> =
            (deviceSettingsPreferences as PreferenceSettingsStore)
                .forKey("requestedPermissions")
                .stringSetPreference(
                    "requestedPermissions",
                    emptySet<String>())

        /**
         * Yields null unless the last known status is LoggedIn and every link down to the location
         * token is present. MobilePaymentsSdkLoggedInModule.provideLocationId rejects that null
         * with requireNotNull, so logged-in bindings can only be built after login.
         */
        @Provides
        fun provideMaybeLocationId(
            provider: MobilePaymentsSdkLoggedInStatusProvider
        ): String? {
            return (provider.lastLoggedInStatus() as? MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)
                ?.accountStatusInfo
                ?.merchantLocationInfo
                ?.locationToken
        }

        /**
         * Uses the same null-propagating lookup as provideMaybeLocationId, but for the merchant
         * token. MobilePaymentsSdkLoggedInModule turns this value into a required String and uses
         * it to name the per-merchant data directory.
         */
        @Provides
        fun provideMaybeMerchantToken(
            provider: MobilePaymentsSdkLoggedInStatusProvider
        ): String? {
            return (provider.lastLoggedInStatus() as? MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn)
                ?.accountStatusInfo
                ?.merchantLocationInfo
                ?.merchantToken
        }

        /**
         * Messages posted through this poster run on the main looper's thread, whichever thread
         * posts them.
         */
        @Provides
        @UiThreadHandler
        fun uiThreadHandler(): MessagePoster =
            MessagePoster.HandlerMessagePoster(Handler(Looper.getMainLooper()))

        @Provides
        fun provideProductVersionCode(): Int = 20509999

        @Provides
        fun provideProductVersionName(): String = "2.5.0"

        @Provides
        fun provideDateTimeFormat(): DateTimeFormat {
            return DateTimeFormat()
        }

        @Provides
        fun provideDelegatingBackgroundWorkerFactory(): DelegatingBackgroundWorkerFactory {
            return DelegatingBackgroundWorkerFactory()
        }

        /**
         * The executor has a single worker thread, so submitted tasks run one at a time in
         * submission order. Because this provider is unscoped, each injection gets its own
         * executor and thread.
         */
        @Provides
        fun provideMinesweeperExecutorService(): DelegatingExecutorService {
            return DelegatingExecutorService(
                Executors.newSingleThreadExecutor(ExecutorThreadFactory(2.toByte()))
            )
        }

        /**
         * Builds Ms from the injected executor, the MetronLogger wrapped in DelegateHolder2, and a
         * new ErrorConsumer.
         */
        @Provides
        fun provideMs(
            executorService: DelegatingExecutorService,
            globalFileProvider: AppContext,
            metronLogger: MetronLogger
        ): Ms {
            Handler(Looper.getMainLooper())
            val loggerAdapter = DelegateHolder2(metronLogger)
            val errorConsumer = ErrorConsumer()
            globalFileProvider.cacheDir()
            return Ms(
                executorService,
                loggerAdapter,
                errorConsumer
            )
        }

        /**
         * Looks the reader up by service name on the AppContextWrapper singleton. The non-null
         * cast throws if no service is registered under that name or if the service has another
         * type.
         */
        @Provides
        fun provideAppEngineStateReader(): AppEngineStateProvider {
            return AppContextWrapper.getInstance()
                .getSystemService("AppEngineStateReader") as AppEngineStateProvider
        }

        /**
         * The Environment's card readers are used when non-null. RealCardreaders is wrapped in a
         * Provider, so it is only constructed when the Environment returns null.
         */
        @Provides
        fun provideCardReaders(
            realCardreaders: Provider<RealCardreaders>,
            environment: Environment
        ): Cardreaders = environment.provideCardreaders() ?: realCardreaders.get()

        @Provides
        fun provideFailureMessageFactory(res: ResourceManager): FailureMessageFactory {
            return FailureMessageFactory()
        }

        /**
         * Builds the foreground activity tracker from the Application and the ActivityScopeHolder.
         * bindForegroundActivityListenerScoped re-exposes the injected CrossDataSource as a
         * ScopeListener.
         */
        @Provides
        fun provideForegroundActivityListener(
            application: Application,
            threadEnforcer: ActivityScopeHolder
        ): CrossDataSource {
            return ActivityListener(
                application, threadEnforcer
            )
        }

        /**
         * Adds the CrossDataSource to the ScopeListener set. The cast requires the injected object
         * to also implement ScopeListener; otherwise building the set throws ClassCastException.
         */
        @Provides
        @IntoSet
        fun bindForegroundActivityListenerScoped(
            foregroundActivityListener: CrossDataSource
        ): ScopeListener = foregroundActivityListener as ScopeListener

        /**
         * The buyer-facing locale is supplied by MobilePaymentsSdkBuyerLocaleOverride, which is
         * built from the resources, the application, the injected Locale and the money formatter.
         */
        @Provides
        fun provideBuyerLocalOverride(
            res: ResourceManager,
            application: Application,
            locale: Locale,
            moneyFormatter: LocalizedMoneyFormatter
        ): LocaleProvider {
            return MobilePaymentsSdkBuyerLocaleOverride(
                res,
                application,
                locale,
                moneyFormatter
            )
        }

        @Provides
        fun provideFakeMode(environment: Environment): Boolean {
            return environment.isFakeMode
        }

        @Provides
        fun isReaderSdkApp(): Boolean {
            return true
        }

        /**
         * Contributes either zero or three ScopeListeners. In sandbox the set is empty and none of
         * the real offline classes is built; otherwise one instance of each real offline component
         * is obtained from its Provider and added to the set.
         */
        @Provides
        @ElementsIntoSet
        fun provideOfflineScopedDependencies(
            environment: Environment,
            realUploadCoordinator: Provider<RealUploadCoordinator>,
            realOfflineStorage: Provider<RealOfflineStorage>,
            realNetworkAndSystemHealthMonitor: Provider<RealNetworkAndSystemHealthMonitor>
        ): Set<ScopeListener> {
            return if (environment.isSandbox) {
                emptySet()
            } else {
                setOf<ScopeListener>(
                    realUploadCoordinator.get(),
                    realOfflineStorage.get(),
                    realNetworkAndSystemHealthMonitor.get()
                )
            }
        }

        /**
         * In sandbox the Environment must supply the storage, and a null from it fails the !! with
         * a NullPointerException. Outside sandbox the real storage comes from its Provider, which
         * is only called in that branch.
         */
        @Provides
        fun provideOfflineStorage(
            environment: Environment,
            realOfflineStorage: Provider<RealOfflineStorage>
        ): OfflineStorage {
            return if (environment.isSandbox) {
                environment.provideOfflineStorage()!!
            } else {
                realOfflineStorage.get()
            }
        }

        /**
         * Uses the same sandbox split as provideOfflineStorage, here for upload coordination; a
         * null from the Environment in sandbox throws.
         */
        @Provides
        fun provideUploadCoordinator(
            environment: Environment,
            realUploadCoordinator: Provider<RealUploadCoordinator>
        ): UploadCoordinator {
            return if (environment.isSandbox) {
                environment.provideUploadCoordinator()!!
            } else {
                realUploadCoordinator.get()
            }
        }

        /**
         * Wraps the USB discoverer in a ScopeListener, so its setup runs on scope entry and its
         * teardown on scope exit.
         */
        @Provides
        @IntoSet
        fun bindUsbDiscoverer(usbDiscoverer: RealUsbDiscoverer): ScopeListener {
            return object : ScopeListener {
                override fun onEnterScope(scope: ScopeContext) {
                    val discoverer = usbDiscoverer as RealUsbDiscoverer
                    // Each scope entry adds the discoverer's listener to its registry before the
                    // receiver check.
                    discoverer.registry.add(discoverer.listener)
                    val receivers = discoverer.receivers
                    // Register the broadcast receiver only once.
                    if (receivers.isEmpty()) {
                        // A SystemEventReceiver bound to the discoverer is registered on the
                        // discoverer's context for its intentAction. It is then kept in receivers,
                        // so later entries skip this block while the list is non-empty.
                        val receiver = SystemEventReceiver(0.toByte(), discoverer)
                        discoverer.context.registerReceiverCompat(receiver, IntentFilter(discoverer.intentAction))
                        receivers.add(receiver)
                    }
                    // Called on every entry, including entries that skip receiver registration.
                    discoverer.refreshDevices()
                }

                /**
                 * Exit hands all teardown to the discoverer's shutdown.
                 */
                override fun onExitScope() {
                    (usbDiscoverer as RealUsbDiscoverer).shutdown()
                }
            }
        }

        /**
         * Uses the same sandbox split as provideOfflineStorage, here for the network and system
         * health monitor.
         */
        @Provides
        fun provideNetworkAndSystemHealthMonitor(
            environment: Environment,
            realNetworkAndSystemHealthMonitor: Provider<RealNetworkAndSystemHealthMonitor>
        ): NetworkAndSystemHealthMonitor {
            return if (environment.isSandbox) {
                environment.provideNetworkAndSystemHealthMonitor()!!
            } else {
                realNetworkAndSystemHealthMonitor.get()
            }
        }

        /**
         * Uses the Environment's swipe bus when present; otherwise each injection gets a new
         * RelayPair, because this provider is unscoped.
         */
        @Provides
        fun provideSwipeBus(
            environment: Environment,
        ): RelayPair =
            environment.provideSwipeBus() ?: RelayPair()

        /**
         * Always supplies null, so every injection point for MultiRefundService has to accept a
         * missing service.
         */
        @Provides
        fun provideMultiRefundService(): MultiRefundService? {
            return null
        }
    }
}
