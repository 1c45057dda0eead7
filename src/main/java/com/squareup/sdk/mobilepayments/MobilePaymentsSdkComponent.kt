/*
 * Declares the singleton-scoped Dagger component that assembles the SDK's object graph from the
 * listed modules. Its Factory is the only way to build it. The Application, application id, crash
 * reporter and app service provider are bound as instances and are visible to every module. The
 * component then exposes the logged-in subcomponent along with the crash, diagnostics, consent,
 * flag and USB discovery objects that the interfaces it extends require.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.settings.SettingsComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import unnamed.AppServiceProvider
import unnamed.ConsentStatus
import unnamed.CrashMetadataLogger
import unnamed.CrashReporterTracker
import unnamed.DiagnosticsComponent
import unnamed.FlagsObserver
import unnamed.OomHeapDumper
import unnamed.ScopeListener2
import unnamed.RealUsbDiscoverer
import unnamed.UsbDiscovererProvider

/**
 * Each key provided across this whole list must be bound only once, because Dagger rejects a graph
 * where two modules bind the same type and qualifier.
 */
@Component(
  modules = [
    AccountStatusCachingModule::class,
    AudioClientModule::class,
    AuthAgentModule::class,
    CashRegistersModule::class,
    CatalogClientModule::class,
    CountryCodeProviderModule::class,
    CrossContractReportModule::class,
    DeviceHttpClientModule::class,
    DeviceSettingsModule::class,
    DeviceStatusProviderModule::class,
    DipperApiModule::class,
    DipperModelModule::class,
    DiscovererModule::class,
    DiscoveryLookupModule::class,
    DiscoveryStateModule::class,
    EndpointModule::class,
    ErrorHandlingModule::class,
    HardwareTypeProviderModule::class,
    HistoricalApiModule::class,
    InternalErrorModule::class,
    LibphonenumberParserModule::class,
    LogQueueModule::class,
    MagSwipeFailureHandlerModule::class,
    MobilePaymentsSdkComposeModule::class,
    MobilePaymentsSdkPassModule::class,
    MobilePaymentsSdkAuthorizationModule::class,
    MobilePaymentsSdkCashRegistersModule::class,
    MobilePaymentsSdkOnboardFlowModule::class,
    MobilePaymentsSdkDipperModelModule::class,
    MobilePaymentsSdkPaymentModule::class,
    MobilePaymentsSdkPaymentOfflineModule::class,
    MobilePaymentsSdkPaymentTransitionsModule::class,
    MobilePaymentsSdkPosBuildModule::class,
    MobilePaymentsSdkSettingsModule::class,
    OfflineClientModule::class,
    OfflineQueueStatsModule::class,
    PaymentEventTrackingModule::class,
    PaymentLoggingModule::class,
    SchedulerModule::class,
    SdkPaymentsFeatureModule::class,
    SdkReaderSettingsModule::class,
    SdkUiModule::class,
    SdkLogQueueModule2::class,
    SellerClientModule::class,
    TrackProviderModule::class,
    UnitAwareReactionModule::class,
    UserContextModule::class
  ]
)
@Singleton internal interface MobilePaymentsSdkComponent : CommonMobilePaymentsSdkComponent,
  SettingsComponent,
  DiagnosticsComponent, UsbDiscovererProvider {

  // Declaring the subcomponent here makes the logged-in graph a child of this one, so it can use
  // these singleton bindings.
  override fun loggedInComponent(): MobilePaymentsSdkLoggedInComponent

  @Component.Factory
  interface Factory {
    fun create(
      @BindsInstance application: Application,
      @BindsInstance @ApplicationId applicationId: String,
      @BindsInstance crashReporter: ScopeListener2,
      @BindsInstance appServiceProvider: AppServiceProvider
    ): MobilePaymentsSdkComponent
  }

  override val oomHeapDumper: OomHeapDumper

  override val crashMetadataClients: Set<CrashMetadataLogger>

  override val crashReporterTracker: CrashReporterTracker

  override val serialComputationContext: CoroutineContext

  override val consentStatus: ConsentStatus

  override val flagsObserver: FlagsObserver

  override fun getUsbDiscoverer(): RealUsbDiscoverer
}
