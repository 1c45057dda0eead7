/*
 * A Dagger factory whose get() builds one of three objects, chosen by the constructor that made
 * it: a CDP LogDriver (variant 0), a LogDriverSetup (variant 1) or a RealCardreaders (variant 2).
 * All three constructors fill the same fifteen provider fields, but in different parameter orders.
 * Each branch of get() reads those fields as different types, so a field's role depends on the
 * variant and often not on its name. The factory keeps no state beyond these fields and calls the
 * providers it needs on every get().
 */
package unnamed;

import com.squareup.logdriver.LogDriver;
import android.app.Application;
import android.net.ConnectivityManager;

import com.squareup.btscan.RealBleCardreaderScanner;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.UsbCardreaderScopeListener;
import com.squareup.cdp.CdpConstants;
import com.squareup.cdp.RealCdpLogdriverBuilder;
import com.squareup.common.persistence.RealLogProxyComponents;
import com.squareup.logdriver.ClientIdentifier;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Optional;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.optionals.OptionalsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MultiProviderFactory2 implements Factory {
   // Selects which object graph get() builds.
   public final byte variant;
   /**
    * Variants 0 and 1: the Application; cardreader variant: the CardreaderWorkflowRunnerFactory.
    */
   public final Provider applicationProvider;
   /**
    * Variants 0 and 1: a session id String, which variant 0 stores as the device model; cardreader
    * variant: the CoroutineContext.
    */
   public final Provider sessionIdProvider;
   /**
    * Variant 0: the DeviceIdProvider; variant 1: a String; cardreader variant: the
    * RealCardreaderStore.
    */
   public final Provider deviceServiceProvider;
   /**
    * Variant 0: the app identifiers; variant 1: a Device; cardreader variant: the
    * AppLifecycleTracker.
    */
   public final Provider settingsProvider;
   /**
    * Variants 0 and 1 cast this to the product version-name factory; the cardreader variant hands
    * the provider itself to RealCardreaders without calling get().
    */
   public final Provider versionNameFactoryProvider;
   /**
    * Variants 0 and 1: the RealLogProxyComponents; cardreader variant: the TerminalClient.
    */
   public final Provider persistenceProvider;
   /**
    * Variants 0 and 1 cast this to the reader-SDK flag factory; cardreader variant: the
    * ApplicationTracker.
    */
   public final Provider readerSdkFlagProvider;
   /**
    * Variant 0: the PosBuild; variant 1: a version-name String; cardreader variant: the
    * RealBluetoothUtils.
    */
   public final Provider versionNameProvider;
   /**
    * Variant 0 passes this provider itself into the log driver builder; variant 1: the PosBuild;
    * cardreader variant: the BLE cardreader scanner.
    */
   public final Provider dispatcherProvider;
   /**
    * Variant 0: the accessibility PII setting; variant 1: the log filter policy; cardreader
    * variant: the RelayHolder.
    */
   public final Provider loggerProvider;
   /**
    * Variant 0: the EventBatcher, which becomes the builder's retry policy; variant 1: the
    * LogStorage; cardreader variant: the CrossDataSource.
    */
   public final Provider schedulerProvider;
   /**
    * Variant 0: the LogStorage; variant 1: the ThrowingConsumer2; cardreader variant: the
    * EcrFeatureChecker.
    */
   public final Provider contextProvider;
   /**
    * Variant 0: the CdpLogObserver; variant 1: the EnvironmentConfig; cardreader variant: the USB
    * cardreader scope listener.
    */
   public final Provider storageProvider;
   /**
    * Variants 0 and 1 cast this to the product version-code factory; cardreader variant: the
    * HostIdController.
    */
   public final Provider versionCodeProvider;
   /**
    * Variant 0: a credentials String; variant 1: the app identifiers; cardreader variant: the
    * MinesweeperEventLogger.
    */
   public final Provider credentialsProvider;

   /**
    * Sets variant 0. The version-name, version-code and reader-SDK factories are typed here
    * because get() casts those fields back to these exact classes.
    */
   public MultiProviderFactory2(
           Provider applicationProvider,
           Provider sessionIdProvider,
           Provider deviceServiceProvider,
           Provider settingsProvider,
           MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory versionNameFactoryProvider,
           MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory versionCodeProvider,
           Provider credentialsProvider,
           MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory readerSdkFlagProvider,
           Provider versionNameProvider,
           Provider dispatcherProvider,
           Provider loggerProvider,
           Provider schedulerProvider,
           Provider contextProvider,
           Provider storageProvider,
           Provider persistenceProvider
   ) {
      super();
      this.variant = 0;
      this.applicationProvider = applicationProvider;
      this.sessionIdProvider = sessionIdProvider;
      this.deviceServiceProvider = deviceServiceProvider;
      this.settingsProvider = settingsProvider;
      this.versionNameFactoryProvider = versionNameFactoryProvider;
      this.versionCodeProvider = versionCodeProvider;
      this.credentialsProvider = credentialsProvider;
      this.readerSdkFlagProvider = readerSdkFlagProvider;
      this.versionNameProvider = versionNameProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.schedulerProvider = schedulerProvider;
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.persistenceProvider = persistenceProvider;
   }

   /**
    * Sets variant 1. Its parameter order differs from variant 0: the three typed SDK-module
    * factories come at positions 7 to 9, so arguments must follow this signature and not the field
    * order.
    */
   public MultiProviderFactory2(
           Provider applicationProvider,
           Provider sessionIdProvider,
           Provider deviceServiceProvider,
           Provider settingsProvider,
           Provider credentialsProvider,
           Provider versionNameProvider,
           MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory readerSdkFlagProvider,
           MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory versionNameFactoryProvider,
           MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory versionCodeProvider,
           Provider dispatcherProvider,
           Provider loggerProvider,
           Provider schedulerProvider,
           Provider contextProvider,
           Provider storageProvider,
           Provider persistenceProvider
   ) {
      super();
      this.variant = 1;
      this.applicationProvider = applicationProvider;
      this.sessionIdProvider = sessionIdProvider;
      this.deviceServiceProvider = deviceServiceProvider;
      this.settingsProvider = settingsProvider;
      this.credentialsProvider = credentialsProvider;
      this.versionNameProvider = versionNameProvider;
      this.readerSdkFlagProvider = readerSdkFlagProvider;
      this.versionNameFactoryProvider = versionNameFactoryProvider;
      this.versionCodeProvider = versionCodeProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.schedulerProvider = schedulerProvider;
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.persistenceProvider = persistenceProvider;
   }

   /**
    * Sets variant 2, which get() serves in its default branch. Every parameter is a plain
    * Provider, and the last three carry cardreader dependencies despite their names.
    */
   public MultiProviderFactory2(
           Provider applicationProvider,
           Provider sessionIdProvider,
           Provider deviceServiceProvider,
           Provider settingsProvider,
           Provider credentialsProvider,
           Provider versionNameProvider,
           Provider dispatcherProvider,
           Provider loggerProvider,
           Provider schedulerProvider,
           Provider contextProvider,
           Provider storageProvider,
           Provider persistenceProvider,
           Provider versionNameFactoryProvider,
           Provider versionCodeProvider,
           Provider readerSdkFlagProvider
   ) {
      super();
      this.variant = 2;
      this.applicationProvider = applicationProvider;
      this.sessionIdProvider = sessionIdProvider;
      this.deviceServiceProvider = deviceServiceProvider;
      this.settingsProvider = settingsProvider;
      this.credentialsProvider = credentialsProvider;
      this.versionNameProvider = versionNameProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.loggerProvider = loggerProvider;
      this.schedulerProvider = schedulerProvider;
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.persistenceProvider = persistenceProvider;
      this.versionNameFactoryProvider = versionNameFactoryProvider;
      this.versionCodeProvider = versionCodeProvider;
      this.readerSdkFlagProvider = readerSdkFlagProvider;
   }

   @Override
   public final Object get() {
      // Any variant other than 0 or 1 falls to the cardreader branch; only the constructors set
      // variant, and the only other value they assign is 2.
      switch (this.variant) {
         case 0: {
            Application application = (Application)this.applicationProvider.get();
            String sessionId = (String)this.sessionIdProvider.get();
            DeviceIdProvider deviceIdProvider = (DeviceIdProvider)this.deviceServiceProvider.get();
            MobilePaymentsSdkAppIdentifiers identifiers = (MobilePaymentsSdkAppIdentifiers)this.settingsProvider.get();
            String versionName = ((MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory)this.versionNameFactoryProvider).get();
            int versionCode = ((MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory)this.versionCodeProvider).get();
            String credentials = (String)this.credentialsProvider.get();
            boolean isReaderSdkApp = ((MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory)this.readerSdkFlagProvider).get();
            PosBuild posBuild = (PosBuild)this.versionNameProvider.get();
            AccessibilityPiiSetting piiSetting = (AccessibilityPiiSetting)this.loggerProvider.get();
            EventBatcher eventBatcher = (EventBatcher)this.schedulerProvider.get();
            LogStorage logdriverConfig = (LogStorage)this.contextProvider.get();
            // The background context comes from AppCoroutineContexts, not from a provider; the
            // null check keeps the rule that a non-nullable binding never yields null.
            CoroutineContext coroutineContext = AppCoroutineContexts.background;
            Preconditions.checkNotNull(
               coroutineContext,
               "Cannot return null from a non-@Nullable @Provides method"
            );
            CdpLogObserver dispatchers = (CdpLogObserver)this.storageProvider.get();
            // Consent starts as an empty Optional and the user id as a flow holding null, so in
            // this branch consentGranted always ends false and userId always ends null.
            Optional consent = Optional.empty();
            StateFlow userIdFlow = StateFlowKt.MutableStateFlow(null);
            RealLogProxyComponents proxyComponents = (RealLogProxyComponents)this.persistenceProvider.get();
            // The provider object itself goes into the builder, not a value taken from it.
            Provider dispatcherProvider = this.dispatcherProvider;
            ClientIdentifier clientIdentifier = ClientIdentifier.CDP;
            // The installation id is the identifiers' application id, and the device id comes from
            // getDeviceId(false). The SDK build's VERSION_NAME becomes installId.
            String installationId = identifiers.applicationId.getValue();
            String deviceId = ((InstallationIdValue)deviceIdProvider.getDeviceId(false)).getId();
            String installId = com.squareup.sdk.mobilepayments.builder.BuildConfig.VERSION_NAME;
            // The build type is derived from the PosBuild together with the reader-SDK flag.
            com.squareup.logdriver.LogDriver.BuildType buildType = ChannelFactoryBuildTypeKt.buildTypeFor(ChannelFactory.INSTANCE, posBuild, isReaderSdkApp);
            // The "connectivity" system service is cast to ConnectivityManager and wrapped, with a
            // ContextInfo for the application, into the ConnectivityReader the builder needs.
            Object systemService = application.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
            ContextInfo contextInfo = new ContextInfo(application);
            ConnectivityReader connectivity = new ConnectivityReader(connectivityManager, contextInfo);
            Function1 traceIdProvider = CdpConstants.DEFAULT_TRACE_ID_PROVIDER;
            Function0 messageIdProvider = CdpConstants.DEFAULT_MESSAGE_ID_PROVIDER;
            // The builder is stamped with the current wall-clock time at the moment get() runs.
            RealCdpLogdriverBuilder builder = new RealCdpLogdriverBuilder(
               application, installationId, deviceId, clientIdentifier, buildType, System.currentTimeMillis(), messageIdProvider, traceIdProvider,
               connectivity, logdriverConfig, coroutineContext, dispatchers, dispatcherProvider, piiSetting, proxyComponents
            );
            // These fields are assigned after construction and before buildClient() is called. The
            // EventBatcher serves as the retry policy, and the SDK version name serves as
            // installId.
            builder.retryPolicy = eventBatcher;
            builder.installId = installId;
            // getOrNull on the empty Optional returns null, so the else branch runs and consent is
            // false.
            Boolean granted = (Boolean)OptionalsKt.getOrNull(consent);
            boolean consentGranted;
            if (granted != null) {
               consentGranted = granted;
            } else {
               consentGranted = false;
            }

            builder.consentGranted = consentGranted;
            builder.userId = (String)userIdFlow.getValue();
            builder.appVersion = versionName;
            builder.versionCode = versionCode;
            // The session id string is stored as the device model, and the PosBuild git SHA as the
            // device brand.
            builder.deviceModel = sessionId;
            builder.deviceBrand = posBuild.getGitSha();
            LogDriver logDriver = builder.buildClient();
            if (isReaderSdkApp) {
               // Only Reader SDK apps get the credentials copied into the driver state after
               // build.
               // The driver's state is its CDP transport's client state (as EnvironmentReporter sets it); the
               // application id goes in as its account, the rest is kept.
               DeviceStateHolder stateHolder = (DeviceStateHolder)((CameraFactory)logDriver.getTransport()).state();
               // When no client state exists yet, a new one is made with only the credentials
               // field set.
               ClientState last = stateHolder.clientState;
               stateHolder.clientState = last == null ? new ClientState(null, credentials, null, null)
                  : new ClientState(last.locale, credentials, last.location, last.customAttributes);
            }

            return logDriver;
         }
         // Collects seventeen inputs and passes them unchanged to a new LogDriverSetup; unlike
         // variant 0, this branch builds no client itself.
         case 1: {
            Application application = (Application)this.applicationProvider.get();
            String sessionId = (String)this.sessionIdProvider.get();
            String deviceService = (String)this.deviceServiceProvider.get();
            Device options = (Device)this.settingsProvider.get();
            MobilePaymentsSdkAppIdentifiers identifiers = (MobilePaymentsSdkAppIdentifiers)this.credentialsProvider.get();
            String versionNameValue = (String)this.versionNameProvider.get();
            boolean isReaderSdkApp = ((MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory)this.readerSdkFlagProvider).get();
            String versionName = ((MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory)this.versionNameFactoryProvider).get();
            int versionCode = ((MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory)this.versionCodeProvider).get();
            // In this variant the dispatcher field supplies the PosBuild and the logger field
            // supplies the filter policy.
            PosBuild posBuild = (PosBuild)this.dispatcherProvider.get();
            UnifiedEventingLogFilterPolicy filterPolicy = (UnifiedEventingLogFilterPolicy)this.loggerProvider.get();
            LogStorage logdriverConfig = (LogStorage)this.schedulerProvider.get();
            CoroutineContext coroutineContext = AppCoroutineContexts.background;
            Preconditions.checkNotNull(
               coroutineContext,
               "Cannot return null from a non-@Nullable @Provides method"
            );
            ThrowingConsumer2 consumer = (ThrowingConsumer2)this.contextProvider.get();
            // The optional argument is always empty in this branch.
            Optional optional = Optional.empty();
            EnvironmentConfig environmentConfig = (EnvironmentConfig)this.storageProvider.get();
            RealLogProxyComponents proxyComponents = (RealLogProxyComponents)this.persistenceProvider.get();
            LogDriverSetup setup = new LogDriverSetup(
               application, sessionId, deviceService, options, identifiers, versionNameValue, isReaderSdkApp, versionName, versionCode, posBuild,
               filterPolicy, logdriverConfig, coroutineContext, consumer, optional, environmentConfig, proxyComponents
            );
            return setup;
         }
         // Builds RealCardreaders from fourteen provided values and one new PointerSupport. The
         // version-name factory field is passed on as a Provider and is not called here.
         default: {
            CardreaderWorkflowRunnerFactory terminalSession = (CardreaderWorkflowRunnerFactory)this.applicationProvider.get();
            CoroutineContext coroutineContext = (CoroutineContext)this.sessionIdProvider.get();
            RealCardreaderStore cardreaderStore = (RealCardreaderStore)this.deviceServiceProvider.get();
            AppLifecycleTracker lifecycleTracker = (AppLifecycleTracker)this.settingsProvider.get();
            MinesweeperEventLogger eventLogger = (MinesweeperEventLogger)this.credentialsProvider.get();
            RealBluetoothUtils bluetoothUtils = (RealBluetoothUtils)this.versionNameProvider.get();
            RealBleCardreaderScanner bleScanner = (RealBleCardreaderScanner)this.dispatcherProvider.get();
            RelayHolder relayHolder = (RelayHolder)this.loggerProvider.get();
            CrossDataSource crossDataSource = (CrossDataSource)this.schedulerProvider.get();
            EcrFeatureChecker ecrFeatureChecker = (EcrFeatureChecker)this.contextProvider.get();
            UsbCardreaderScopeListener usbListener = (UsbCardreaderScopeListener)this.storageProvider.get();
            // A fresh PointerSupport is created on every get() rather than taken from the graph.
            PointerSupport pointerSupport = new PointerSupport();
            TerminalClient terminalClient = (TerminalClient)this.persistenceProvider.get();
            com.squareup.cardreaders.hostid.HostIdController scopeConfig = (com.squareup.cardreaders.hostid.HostIdController)this.versionCodeProvider.get();
            ApplicationTracker scopeRegistry = (ApplicationTracker)this.readerSdkFlagProvider.get();
            RealCardreaders cardreaders = new RealCardreaders(
               terminalSession,
               coroutineContext,
               cardreaderStore,
               lifecycleTracker,
               eventLogger,
               bluetoothUtils,
               bleScanner,
               relayHolder,
               crossDataSource,
               ecrFeatureChecker,
               usbListener,
               pointerSupport,
               terminalClient,
               this.versionNameFactoryProvider,
               scopeConfig,
               scopeRegistry
            );
            return cardreaders;
         }
      }
   }
}
