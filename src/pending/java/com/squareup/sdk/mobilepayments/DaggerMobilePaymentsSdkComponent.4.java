package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import com.squareup.btscan.BluetoothUtils;
import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.featureflags.FeatureFlagsClient;
import com.squareup.featureflags.FeatureFlagsLoginFlowIntegration;
import com.squareup.headset.HeadsetConnectionListener;
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkAuthorizationUserJourney;
import com.squareup.sdk.mobilepayments.analytics.userjourney.RealMpsdkAuthorizationUserJourney_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator_Factory;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker_Factory;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.userjourney.TrackedUserJourneyRepository;
import com.squareup.userjourney.UserJourneyTracker;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import unnamed.ApplicationSwitchingFactory;
import unnamed.ConfigHelper;
import unnamed.CrashInfo;
import unnamed.EnvironmentReporter;
import unnamed.AnalyticsFactory;
import unnamed.CrossDataSource;
import unnamed.ServiceFactory;
import unnamed.ScopeListener2;
import unnamed.CardReaderComponents;
import unnamed.ProvidesFactory;
import unnamed.UsbManagerHolder;
import unnamed.SwitchingFactory;
import unnamed.ProvidersFactory;
import unnamed.ClockHolder;
import unnamed.Features;
import unnamed.BadBus;
import unnamed.SwitchingFactory2;
import unnamed.AnalyticsLogger2;
import unnamed.Minesweeper;
import unnamed.SwitchingProvider2;
import unnamed.Listener;
import unnamed.MainThread;
import unnamed.ProviderFactory3;
import unnamed.SwitchingFactory3;
import unnamed.AppServiceFactory;
import unnamed.MultiProviderFactory;
import unnamed.SingletonProviderFactory;
import unnamed.FeatureConfig;
import unnamed.RelayPair;
import unnamed.ProviderFactory4;
import unnamed.ModuleHelper;
import unnamed.AppServiceProvider;
import unnamed.AnalyticsContext;
import unnamed.BuilderHelper;
import unnamed.MetronLogger;
import unnamed.CompositeStub;
import unnamed.BluetoothDependencies;
import unnamed.ReaderRequestFactory;

public final class DaggerMobilePaymentsSdkComponent {

    public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {

        Provider<EnvironmentReporter> aggregatedAnalyticsEnvironmentProvider;

        Provider<Application> applicationProvider;

        Provider<BluetoothAdapter> provideAdapterProvider;

        Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;

        Provider<MainThread> androidMainThreadProvider;

        Provider<BluetoothDependencies> btPermissionHolderProvider;

        Provider<BluetoothManager> providesBluetoothManagerProvider;

        Provider<CompositeStub> cotsAndroidBluetoothEnablerProvider;

        Provider<CompositeStub> provideSquarewaveDepsProvider;

        Provider<BluetoothUtils> realBluetoothUtilsProvider;

        Provider<CrossDataSource> provideForegroundActivityListenerProvider;

        Provider<BleLock> realBleLockProvider;

        Provider<CardReaderComponents> provideStateMachineFactoryProvider;

        Provider<CrashInfo> provideCrashInfoProvider;

        Provider<Features> provideBooleanFeaturesProvider;

        Provider<ClockHolder> realSquarewaveLibraryFactoryProvider;

        Provider<CoroutineContext> provideMainContextProvider;

        Provider<UsbManagerHolder> realUsbManagerProvider;

        Provider<AnalyticsLogger2> eventStreamAnalyticsProvider;

        Provider<Resources> provideResourcesProvider;

        Provider<HeadsetConnectionListener> androidHeadsetConnectionListenerProvider;

        Provider<AccountStatusInfoService> provideAccountStatusInfoServiceProvider;

        Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

        Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

        Provider<Minesweeper> getMinesweeperProvider;

        Provider<FeatureFlagsClient> realFeatureFlagsClientProvider;

        Provider<FeatureFlagsLoginFlowIntegration> realFeatureFlagsLoginFlowIntegrationProvider;

        Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

        Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

        Provider<RealAuthorizationManager> realAuthorizationManagerProvider;

        Provider<AnalyticsContext> realCardreaderAnalyticsLoggerProvider;

        Provider<RealMpsdkAuthorizationUserJourney> realMpsdkAuthorizationUserJourneyProvider;

        Provider<RealClockSkewDetector> realClockSkewDetectorProvider;

        Provider<MessagePoster> uiThreadHandlerProvider;

        Provider<ReaderRequestFactory> stateLoggerFactoryProvider;

        Provider<Set<Listener>> setOfListenerProvider;

        Provider<RealMobilePaymentsSdkAuthenticator> realMobilePaymentsSdkAuthenticatorProvider;

        Provider<TelephonyManager> provideTelephonyManagerProvider;

        Provider<HeadsetConnectionListener> headsetConnectionListenerProvider;

        Provider<RelayPair> provideSwipeBusProvider;

        Provider<BadBus> badBusProvider;

        Provider<Environment> provideEnvironmentProvider;

        Provider<MetronLogger> provideMetronLoggerProvider;

        Provider<TrackedUserJourneyRepository> provideTrackedUserJourneyRepositoryProvider;

        Provider<UserJourneyTracker> userJourneyTrackerProvider;

        // Wires the listener set, the authenticator and the Bluetooth, USB, headset, squarewave
        // and card reader analytics providers.
        private void initialize10(BuilderHelper builderHelper, ModuleHelper moduleHelper, FeatureConfig featureConfig,
                ConfigHelper configHelper, Application application, String stringValue, ScopeListener2 scopeListener,
                AppServiceProvider appServiceProvider) {
            // The listener set is built first because the user journey tracker below captures it.
            // The field and the tracker share this one SetFactory instance.
            SetFactory<Listener> listenerSet = setOfListenerBuilder(builderHelper, moduleHelper, featureConfig,
                    configHelper, application, stringValue, scopeListener, appServiceProvider);
            setOfListenerProvider = listenerSet;
            // DoubleCheck creates the tracker and the authorization user journey lazily, once per
            // component. userJourneyTrackerProvider is assigned inline, so the field and the
            // journey hold the same memoized tracker.
            Provider authorizationUserJourney = realMpsdkAuthorizationUserJourneyProvider = DoubleCheck.provider(
                    RealMpsdkAuthorizationUserJourney_Factory.create(userJourneyTrackerProvider = DoubleCheck.provider(
                            new ServiceFactory(provideTrackedUserJourneyRepositoryProvider, provideCrashInfoProvider,
                                    provideMetronLoggerProvider, listenerSet, (byte) 8))));
            // realMobilePaymentsSdkAuthenticatorProvider is a DelegateFactory, so other providers
            // can hold it before the authenticator exists. setDelegate may run only once per
            // DelegateFactory and throws IllegalStateException on a second call. A get() on the
            // delegate before this line also throws. Every provider field passed here must already
            // be assigned, since the factory keeps the references it is given at creation.
            DelegateFactory.setDelegate(realMobilePaymentsSdkAuthenticatorProvider,
                    DoubleCheck.provider(RealMobilePaymentsSdkAuthenticator_Factory.create(provideResourcesProvider,
                    ProviderFactory4.INSTANCE, SwitchingProvider2.AUTHENTICATOR_INPUT,
                    provideAccountStatusInfoServiceProvider, mobilePaymentsSdkAuthenticationHolderProvider,
                    mobilePaymentsSdkAnalyticsProvider, (Provider) aggregatedAnalyticsEnvironmentProvider,
                    getMinesweeperProvider, (Provider) realFeatureFlagsLoginFlowIntegrationProvider,
                    provideMainContextProvider, ProvidersFactory.INSTANCE, ProvidesFactory.INSTANCE,
                    (Provider) realClockSkewDetectorProvider, (Provider) mpsdkPosBuildProvider,
                    mobilePaymentsSdkSessionExpiredHandlerProvider, (Provider) realFeatureFlagsClientProvider,
                    authorizationUserJourney)));
            // The UI thread handler is created before the authorization manager, which takes it as
            // an input.
            Provider uiThreadHandler = uiThreadHandlerProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory.create());
            // The manager gets the DelegateFactory, not the inner provider. It therefore resolves
            // the same memoized authenticator as every other holder of the delegate.
            realAuthorizationManagerProvider = DoubleCheck.provider(RealAuthorizationManager_Factory.create((Provider) realMobilePaymentsSdkAuthenticatorProvider,
                    uiThreadHandler, mobilePaymentsSdkAnalyticsProvider));
            // This provider is not wrapped in DoubleCheck, so no instance caching happens at this
            // level.
            androidPermissionCheckerProvider = AndroidPermissionChecker_Factory.create(applicationProvider, SingletonProviderFactory.INSTANCE);
            // The Bluetooth manager provider is unscoped, while the permission holder on the next
            // line is memoized. Both read applicationProvider, which must be set before this
            // method runs.
            providesBluetoothManagerProvider = new AppServiceFactory(applicationProvider, (byte) 16);
            btPermissionHolderProvider = DoubleCheck.provider(new AppServiceFactory(applicationProvider, (byte) 17));
            // The foreground activity listener is memoized because it feeds both the Bluetooth
            // enabler and the BLE lock below. The local and the field name the same provider.
            Provider foregroundActivityListener = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory.create(applicationProvider,
                    SwitchingProvider2.FOREGROUND_ACTIVITY_INPUT));
            provideForegroundActivityListenerProvider = foregroundActivityListener;
            AppServiceFactory bluetoothEnabler = new AppServiceFactory(foregroundActivityListener, (byte) 25);
            cotsAndroidBluetoothEnablerProvider = bluetoothEnabler;
            // The Bluetooth utilities depend on the manager, permission holder and enabler
            // providers assigned just above. Moving this line earlier would capture fields that
            // are still null.
            Provider bluetoothUtils = DoubleCheck.provider(new ServiceFactory(applicationProvider, providesBluetoothManagerProvider,
                    btPermissionHolderProvider, bluetoothEnabler, (byte) 2));
            realBluetoothUtilsProvider = bluetoothUtils;
            // The adapter is reached through the memoized Bluetooth utilities, but the adapter
            // provider itself is unscoped.
            provideAdapterProvider = new AnalyticsFactory(bluetoothUtils, providesBluetoothManagerProvider, (byte) 0);
            AnalyticsFactory bleLock = new AnalyticsFactory(applicationProvider, provideForegroundActivityListenerProvider, (byte) 26);
            realBleLockProvider = bleLock;
            // androidMainThreadProvider and provideMainContextProvider must already be set by an
            // earlier initialize step.
            provideStateMachineFactoryProvider = DoubleCheck.provider(new ProviderFactory3(applicationProvider,
                    provideAdapterProvider, androidMainThreadProvider, bleLock, provideMainContextProvider, (byte) 2));
            Provider usbManager = DoubleCheck.provider(new ApplicationSwitchingFactory(applicationProvider, (byte) 25));
            realUsbManagerProvider = usbManager;
            // The USB manager must be created first, because the headset listener takes it as an
            // input.
            Provider androidHeadsetListener = DoubleCheck.provider(new SwitchingFactory2(applicationProvider, usbManager,
                    realFeatureFlagsClientProvider, (byte) 1));
            androidHeadsetConnectionListenerProvider = androidHeadsetListener;
            // The squarewave dependencies take this wrapper, not the scoped listener directly.
            headsetConnectionListenerProvider = new SwitchingFactory(androidHeadsetListener, (byte) 18);
            // provideEnvironmentProvider must already be assigned when the swipe bus provider is
            // built.
            provideSwipeBusProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideSwipeBusFactory.create(provideEnvironmentProvider));
            Provider badBus = DoubleCheck.provider(SwitchingProvider2.BAD_BUS);
            badBusProvider = badBus;
            // The squarewave dependencies collect the swipe bus, bus, telephony, headset and
            // logger providers. All of them must be non-null here, since the factory holds the
            // references.
            MultiProviderFactory squarewaveDeps = new MultiProviderFactory(provideSwipeBusProvider, badBus, applicationProvider,
                    androidMainThreadProvider, provideTelephonyManagerProvider, headsetConnectionListenerProvider,
                    provideMetronLoggerProvider, (byte) 0);
            provideSquarewaveDepsProvider = squarewaveDeps;
            realSquarewaveLibraryFactoryProvider = new SwitchingFactory3(squarewaveDeps, (byte) 13);
            // The boolean features are derived from the authentication holder and memoized once
            // per component.
            Provider booleanFeatures = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
            provideBooleanFeaturesProvider = booleanFeatures;
            // The card reader analytics logger reads eventStreamAnalyticsProvider and
            // provideMetronLoggerProvider from earlier steps, plus the boolean features built just
            // above.
            SwitchingFactory2 cardreaderAnalyticsLogger = new SwitchingFactory2(eventStreamAnalyticsProvider,
                    provideMetronLoggerProvider, booleanFeatures, (byte) 11);
            realCardreaderAnalyticsLoggerProvider = cardreaderAnalyticsLogger;
            stateLoggerFactoryProvider = new SwitchingFactory3(cardreaderAnalyticsLogger, (byte) 16);
        }
    }
}
