package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.settings.RealConsentStatusProvider;
import com.squareup.sdk.mobilepayments.settings.RealConsentStatusProvider_Factory;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus;
import com.squareup.sdk.mobilepayments.settings.RealMobilePaymentsSdkStatefulConsentStatus_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import unnamed.AppGlobalNamespaceAccess;
import unnamed.AppServiceProvider;
import unnamed.CleanupTasksProviderFactory;
import unnamed.CoreModule;
import unnamed.DatabaseAnalyticsProviderFactory;
import unnamed.DatabaseModule;
import unnamed.DatadogReportConfig;
import unnamed.DbDeleterProviderFactory;
import unnamed.DelegatingLogDriverLogger;
import unnamed.DelegatingSqliteLogStoreConfig;
import unnamed.DeviceSettingsPreferences;
import unnamed.Es1LogFilterPolicy;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagAnalyticsEventsRelay;
import unnamed.FeatureFlagsClientProviderFactory;
import unnamed.FeatureFlagsDatabase;
import unnamed.FeatureFlagsEventListener;
import unnamed.FeatureFlagsInMemoryStorage;
import unnamed.FeatureFlagsProviderFactory;
import unnamed.FeatureFlagsProviders;
import unnamed.FileDetailsProviderFactory;
import unnamed.FlagSetProviderFactory;
import unnamed.LdFeatureFlagsDatabaseDispatchers;
import unnamed.LogDatabase;
import unnamed.LogDriverLogger;
import unnamed.LogFilterPolicyProviderFactory;
import unnamed.LogStoreProviders;
import unnamed.LogStoreQueries;
import unnamed.OrchestratorProviderFactory;
import unnamed.SdkModuleHelper;
import unnamed.SettingsModule;
import unnamed.SingleProviderFactory;
import unnamed.SqlDbDeleter;
import unnamed.SqliteDriver;
import unnamed.SqliteDriverProviderFactory;
import unnamed.SqliteFileDetails;
import unnamed.SqliteLogStoreConfig;

public final class DaggerMobilePaymentsSdkComponent {

  public static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {

    Provider<Application> applicationProvider;

    Provider<FeatureFlagAnalyticsEventsRelay> featureFlagAnalyticsEventsRelayProvider;

    Provider<FeatureFlagsInMemoryStorage> featureFlagsInMemoryStorageProvider;

    Provider<LdFeatureFlagsDatabaseDispatchers> ldFeatureFlagsDatabaseDispatchersProvider;

    Provider<LogStoreQueries> logStoreQueriesProvider;

    Provider<MobilePaymentsSdkAuthenticationHolder>
        mobilePaymentsSdkAuthenticationHolderProvider;

    Provider<File> provideCurrentEngineDatabaseFileProvider;

    Provider<DelegatingLogDriverLogger> provideDelegatingLogDriverLoggerProvider;

    Provider<DelegatingSqliteLogStoreConfig> provideDelegatingSqliteLogStoreConfigProvider;

    Provider<SharedPreferences> provideDevicePreferencesProvider;

    Provider<CoroutineContext> provideLogDatabaseContextProvider;

    Provider<File> provideLogDatabaseFileProvider;

    Provider<LogDatabase> provideLogDatabaseProvider;

    Provider<LogDriverLogger> provideLogDriverLoggerProvider;

    Provider<SqliteDriver> provideLogSqliteDriverProvider;

    Provider<Set<String>> providePrioritisedFlagsAsSetProvider;

    Provider<SqliteLogStoreConfig> provideSqliteLogStoreConfigProvider;

    Provider<CoroutineContext> providesBootstrapThreadProvider;

    Provider<FeatureFlagsDatabase> providesCurrentEngineDatabaseProvider;

    Provider<AppGlobalNamespaceAccess> realAppGlobalNamespaceAccessProvider;

    Provider<RealConsentStatusProvider> realConsentStatusProvider;

    Provider<com.squareup.featureflags.analytics.DatabaseAnalytics> realDatabaseAnalyticsProvider;

    Provider<DeviceSettingsPreferences> realDeviceSettingsPreferencesProvider;

    Provider<Es1LogFilterPolicy> realEs1LogFilterPolicyProvider;

    Provider<com.squareup.featureflags.FeatureFlagsClient> realFeatureFlagsClientProvider;

    Provider<FeatureFlagsEventListener> realFeatureFlagsEventListenerProvider;

    Provider<com.squareup.featureflags.FeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider;

    Provider<com.squareup.featureflags.database.FeatureFlagsPersistenceCleanupTasks>
        realFeatureFlagsPersistenceCleanupTasksProvider;

    Provider<com.squareup.featureflags.network.LatestFlagsLoadScheduler>
        realLatestFlagsLoadSchedulerProvider;

    Provider<RealMobilePaymentsSdkStatefulConsentStatus>
        realMobilePaymentsSdkStatefulConsentStatusProvider;

    Provider<Set<FeatureFlag>> setOfFeatureFlagProvider;

    Provider<com.squareup.featureflags.prebootstrapflags.PreBootstrapFlagValueProvider>
        sharedPrefsBackedPreBootstrapFlagValueProvider;

    Provider<SqlDbDeleter> sqlDbDeleterProvider;

    Provider<com.squareup.featureflags.database.SqlFeatureFlagsPersistence>
        sqlFeatureFlagsPersistenceProvider;

    Provider<SqliteFileDetails> sqliteFileDetailsProvider;

    // The byte argument selects which binding a shared factory class provides.
    private void initialize4(
        CoreModule coreModuleParam,
        SdkModuleHelper sdkModuleHelperParam,
        SettingsModule settingsModuleParam,
        DatabaseModule databaseModuleParam,
        Application applicationParam,
        String webApiBaseUrlStringParam,
        DatadogReportConfig datadogReportConfigParam,
        AppServiceProvider appServiceProvider) {
      // Wrapped in DoubleCheck so the bootstrap context is created once and reused. It must be
      // assigned before the orchestrator factory below reads this field, because the factory
      // captures the provider reference at construction.
      this.providesBootstrapThreadProvider =
          DoubleCheck.provider(FeatureFlagsProviders.BOOTSTRAP_THREAD_PROVIDER);
      // Unscoped, so every get() builds a new cleanup-tasks instance. The client provider passed
      // here has no delegate yet; nothing may call get() on it before setDelegate runs below.
      this.realFeatureFlagsPersistenceCleanupTasksProvider =
          new CleanupTasksProviderFactory(
              this.setOfFeatureFlagProvider,
              this.providesCurrentEngineDatabaseProvider,
              this.ldFeatureFlagsDatabaseDispatchersProvider,
              this.realFeatureFlagsClientProvider,
              (byte) 8);
      this.featureFlagAnalyticsEventsRelayProvider =
          DoubleCheck.provider(FeatureFlagsProviders.ANALYTICS_EVENTS_RELAY_PROVIDER);
      // One unscoped factory instance is stored in the field and also handed to the analytics
      // factory. Both paths therefore resolve the database file the same way, with a fresh lookup
      // on each get().
      SingleProviderFactory currentEngineDatabaseFileFactory =
          new SingleProviderFactory(this.applicationProvider, (byte) 5);
      this.provideCurrentEngineDatabaseFileProvider = currentEngineDatabaseFileFactory;
      DatabaseAnalyticsProviderFactory databaseAnalyticsFactory =
          new DatabaseAnalyticsProviderFactory(
              this.featureFlagAnalyticsEventsRelayProvider,
              this.providesCurrentEngineDatabaseProvider,
              currentEngineDatabaseFileFactory,
              this.ldFeatureFlagsDatabaseDispatchersProvider,
              (byte) 4);
      this.realDatabaseAnalyticsProvider = databaseAnalyticsFactory;
      // Scoped, so the orchestrator and the persistence, scheduler and cleanup tasks it captures
      // are built once. It has to be assigned before the pre-bootstrap provider and the client
      // factory read this field.
      this.realFeatureFlagsOrchestratorProvider =
          DoubleCheck.provider(
              new OrchestratorProviderFactory(
                  this.realLatestFlagsLoadSchedulerProvider,
                  this.featureFlagsInMemoryStorageProvider,
                  this.sqlFeatureFlagsPersistenceProvider,
                  this.providesBootstrapThreadProvider,
                  this.realFeatureFlagsPersistenceCleanupTasksProvider,
                  databaseAnalyticsFactory));
      this.realFeatureFlagsEventListenerProvider =
          DoubleCheck.provider(
              new FeatureFlagsProviderFactory(
                  this.featureFlagAnalyticsEventsRelayProvider,
                  this.realLatestFlagsLoadSchedulerProvider,
                  this.setOfFeatureFlagProvider,
                  (byte) 13));
      // Kept as a local so the same scoped preferences provider goes into both the field and the
      // pre-bootstrap flag factory.
      Provider devicePreferencesProvider =
          DoubleCheck.provider(new SingleProviderFactory(this.applicationProvider, (byte) 9));
      this.provideDevicePreferencesProvider = devicePreferencesProvider;
      this.sharedPrefsBackedPreBootstrapFlagValueProvider =
          DoubleCheck.provider(
              new FeatureFlagsProviderFactory(
                  this.realFeatureFlagsOrchestratorProvider,
                  devicePreferencesProvider,
                  this.setOfFeatureFlagProvider,
                  (byte) 21));
      FlagSetProviderFactory prioritisedFlagsFactory =
          new FlagSetProviderFactory(this.setOfFeatureFlagProvider, (byte) 18);
      this.providePrioritisedFlagsAsSetProvider = prioritisedFlagsFactory;
      // The client provider is part of a cycle: client, orchestrator, cleanup tasks, client. This
      // call closes that cycle. setDelegate throws if a delegate is already set, so it must run
      // exactly once. Any get() on the client provider before this line fails.
      DelegateFactory.setDelegate(
          this.realFeatureFlagsClientProvider,
          DoubleCheck.provider(
              new FeatureFlagsClientProviderFactory(
                  this.setOfFeatureFlagProvider,
                  this.realFeatureFlagsOrchestratorProvider,
                  this.realFeatureFlagsEventListenerProvider,
                  this.sharedPrefsBackedPreBootstrapFlagValueProvider,
                  prioritisedFlagsFactory,
                  (byte) 1)));
      // The chained assignment stores the scoped provider in the field and keeps a local for the
      // next factory. The raw cast passes the delegate-backed client provider without a generic
      // type check.
      Provider consentStatusProvider =
          this.realConsentStatusProvider =
              DoubleCheck.provider(
                  RealConsentStatusProvider_Factory.create(
                      (Provider) this.realFeatureFlagsClientProvider));
      // Consent status depends on the client provider set just above. Building it earlier would
      // only capture the provider, but resolving it before setDelegate would fail.
      Provider statefulConsentStatusProvider =
          this.realMobilePaymentsSdkStatefulConsentStatusProvider =
              DoubleCheck.provider(
                  RealMobilePaymentsSdkStatefulConsentStatus_Factory.create(
                      (Provider) this.realDeviceSettingsPreferencesProvider,
                      (Provider) this.mobilePaymentsSdkAuthenticationHolderProvider,
                      consentStatusProvider));
      // Unscoped, so each get() returns a new filter policy, while the consent status it reads
      // stays a single shared instance.
      this.realEs1LogFilterPolicyProvider =
          new LogFilterPolicyProviderFactory(statefulConsentStatusProvider, (byte) 3);
      FileDetailsProviderFactory sqliteFileDetailsFactory =
          new FileDetailsProviderFactory(this.realAppGlobalNamespaceAccessProvider, (byte) 18);
      this.sqliteFileDetailsProvider = sqliteFileDetailsFactory;
      // Scoped so every log-store consumer shares one SQLite driver and therefore one open
      // connection.
      Provider logSqliteDriverProvider =
          DoubleCheck.provider(
              new SqliteDriverProviderFactory(
                  this.applicationProvider, sqliteFileDetailsFactory, (byte) 6));
      this.provideLogSqliteDriverProvider = logSqliteDriverProvider;
      Provider logDatabaseProvider =
          DoubleCheck.provider(new SingleProviderFactory(logSqliteDriverProvider, (byte) 24));
      this.provideLogDatabaseProvider = logDatabaseProvider;
      // Unscoped, but it wraps the scoped database provider, so each new query object runs against
      // the same database instance.
      this.logStoreQueriesProvider = new SingleProviderFactory(logDatabaseProvider, (byte) 29);
      this.provideLogDatabaseContextProvider =
          DoubleCheck.provider(LogStoreProviders.LOG_DATABASE_CONTEXT_PROVIDER);
      Provider delegatingSqliteLogStoreConfigProvider =
          DoubleCheck.provider(LogStoreProviders.DELEGATING_SQLITE_LOG_STORE_CONFIG_PROVIDER);
      this.provideDelegatingSqliteLogStoreConfigProvider = delegatingSqliteLogStoreConfigProvider;
      this.provideSqliteLogStoreConfigProvider =
          DoubleCheck.provider(
              new SingleProviderFactory(delegatingSqliteLogStoreConfigProvider, (byte) 27));
      Provider delegatingLogDriverLoggerProvider =
          DoubleCheck.provider(LogStoreProviders.DELEGATING_LOG_DRIVER_LOGGER_PROVIDER);
      this.provideDelegatingLogDriverLoggerProvider = delegatingLogDriverLoggerProvider;
      this.provideLogDriverLoggerProvider =
          DoubleCheck.provider(
              new SingleProviderFactory(delegatingLogDriverLoggerProvider, (byte) 26));
      // Reads the sqliteFileDetailsProvider field, which is assigned above; reordering these steps
      // would pass a stale or unset value.
      Provider logDatabaseFileProvider =
          DoubleCheck.provider(new SingleProviderFactory(this.sqliteFileDetailsProvider, (byte) 25));
      this.provideLogDatabaseFileProvider = logDatabaseFileProvider;
      // The deleter gets the same scoped driver and log file instances the log store uses, so it
      // acts on the database that is actually open.
      this.sqlDbDeleterProvider =
          new DbDeleterProviderFactory(
              this.provideLogSqliteDriverProvider, logDatabaseFileProvider, (byte) 15);
    }
  }
}
