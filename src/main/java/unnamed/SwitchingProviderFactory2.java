/*
 * A dagger Factory whose get() builds one of several objects from two injected providers, with the
 * kind byte fixed at construction choosing the branch. Cases 0 to 15 each cast firstProvider and
 * secondProvider to the types that branch expects, and any other kind takes the default branch.
 * The provider pair passed to the constructor must therefore match the kind, or the first get()
 * fails with ClassCastException. Nothing is cached here: each get() calls the providers again and
 * returns a new object. Case 15 is the exception in kind, because it returns a formatted String
 * rather than a built component.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.SqlSchema;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

import com.google.gson.Gson;
import com.squareup.http.AuthTypeForHeader;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkAuthorizationModule_SessionTokenFactory;
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProviderFactory2 implements Factory {
    /**
     * Selects the branch in get(); any value outside 0 to 15 falls through to the default branch.
     */
    public final byte kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchingProviderFactory2(Provider provider, Provider provider2, byte b) {
        this.kind = b;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        // Reading the fields as javax.inject.Provider lets branches call get() on them directly,
        // while other branches cast a field to a narrower factory type first.
        javax.inject.Provider second = secondProvider;
        javax.inject.Provider first = firstProvider;
        switch (kind) {
            case 0:
                {
                    KeySetProvider client = (KeySetProvider) first.get();
                    Set set = (Set) ((Factory) second).get();
                    // A new instance is returned on every call; a caller that needs one shared
                    // instance has to wrap this factory itself, for example in DoubleCheck.
                    return new MergedAttributeProvider(client, set);
                }
            case 1:
                {
                    CdpEnvironmentConfig session = (CdpEnvironmentConfig) first.get();
                    // The factory object itself is passed on, not a value taken from it, so the
                    // handler can ask it for a merchant token later.
                    MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory factory = (MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory) second;
                    return new CdpUserJourneyHandler(session, factory);
                }
            case 2:
                {
                    Gson gson = GsonHolder.gson;
                    // GsonHolder.gson is a static field, so this check runs on every get(); a null
                    // there throws NullPointerException carrying this message.
                    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                    Executor executor = (Executor) ((AppServiceFactory2) first).get();
                    MainThreadExecutor mainThread = (MainThreadExecutor) second.get();
                    return new PersistentFactory(gson, executor, mainThread);
                }
            case 3:
                {
                    ConfigHolder3 configHolder = (ConfigHolder3) ((AppServiceFactory2) first).get();
                    ChannelFlowHolder channelFlowHolder = (ChannelFlowHolder) second.get();
                    // The coroutine context comes from a static provider rather than from either
                    // field.
                    CoroutineContext context = (CoroutineContext) ProvidersFactory.ioContext.get();
                    return new com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor(configHolder, channelFlowHolder, context, FeatureFlagLogger.INSTANCE, AnalyticsDefaults.INSTANCE);
                }
            case 4:
                {
                    // first is another instance of this class, and its kind must select a branch
                    // that yields a Clock2.
                    AttributeSource client = (AttributeSource) ((SwitchingProviderFactory2) first).get();
                    // second is cast to SwitchingProviderFactory, a different class from this one,
                    // before get() is called on it.
                    com.squareup.featureflags.jsonflags.JsonFlagsParser parser = (com.squareup.featureflags.jsonflags.JsonFlagsParser) ((SwitchingProviderFactory) second).get();
                    return new FlagsMapper(client, parser);
                }
            case 5:
                {
                    AuthTypeForHeader header = (AuthTypeForHeader) first.get();
                    // As in case 1, the session token factory is handed over whole so the
                    // interceptor can read a token each time it needs one.
                    MobilePaymentsSdkAuthorizationModule_SessionTokenFactory factory = (MobilePaymentsSdkAuthorizationModule_SessionTokenFactory) second;
                    return new AuthInterceptor(header, factory);
                }
            case 6:
                {
                    Application application = (Application) first.get();
                    LogDriverDbPath logDriverDbPath = (LogDriverDbPath) ((StoreAndForwardAnalyticsFactory) second).get();
                    // A new driver and a new FrameworkSQLiteOpenHelperFactory are built on each
                    // get(); the database path comes from the holder produced by second, and
                    // LowRamStartupConfigurer receives an empty AfterVersion array.
                    return new AndroidSqliteDriver(LogPersistenceMigration.INSTANCE, application, logDriverDbPath.logDbPath, new FrameworkSQLiteOpenHelperFactory(), new LowRamStartupConfigurer(application, new AfterVersion[0]));
                }
            case 7:
                {
                    LogDriverLoggerHolder scopeOwner = (LogDriverLoggerHolder) first.get();
                    com.squareup.common.persistence.RealLogDriverLogger storage = (com.squareup.common.persistence.RealLogDriverLogger) second.get();
                    return new ScopeHandler(scopeOwner, storage, (byte) 0);
                }
            case 8:
                {
                    ParsedRecord config = (ParsedRecord) first.get();
                    // second yields a holder whose source field is the logger factory; both of
                    // that factory's providers are resolved once here, so MetricsReporter receives
                    // fixed values rather than providers.
                    MetronAssistedLoggerFactory dependencies = (MetronAssistedLoggerFactory) ((ProviderHolder4) ((Factory) second).get()).source;
                    return new MetricsReporter(config, dependencies.logEmitterProvider.get(), dependencies.cdpUserJourneyStateProvider.get());
                }
            case 9:
                {
                    org.threeten.bp.Clock clock = (org.threeten.bp.Clock) ((AppServiceFactory2) first).get();
                    com.squareup.featureflags.jsonflags.JsonFlagsParser parser = (com.squareup.featureflags.jsonflags.JsonFlagsParser) second.get();
                    return new PersistedFlagMapper(clock, parser);
                }
            case 10:
                {
                    NoopFullScreenManager loggingConfig = (NoopFullScreenManager) first.get();
                    ((SwitchingFactory3) second).get();
                    RedirectPolicy policy = RedirectPolicy.DEFAULT;
                    return new PosDialogHelpers();
                }
            case 11:
                {
                    MultiTypeAdapter policy = new MultiTypeAdapter();
                    UrlRedirectSetting redirectSetting = ((MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory) first).get();
                    EnvironmentConfig environmentConfig = (EnvironmentConfig) second.get();
                    // The endpoint URL is read from the environment config at the moment the
                    // record is built; the adapter is a fresh MultiTypeAdapter for each record.
                    return new HttpRequestRecord(environmentConfig.getEndpoint().getUrl(), policy, redirectSetting);
                }
            case 12:
                {
                    // Each call makes a fresh store around the file from first.
                    File file = (File) ((UserJourneyMetadataFileFactory) first).get();
                    Gson gson = GsonHolder.gson;
                    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                    MetronLogger listener = (MetronLogger) second.get();
                    // Uses the same static Gson as case 2, checked the same way.
                    return new com.squareup.userjourney.metadata.RealUserJourneyMetadataPersistence(file, gson, listener);
                }
            case 13:
                {
                    DeviceHeadersProvider deviceHeadersProvider = ((DeviceHeadersProviderFactory) first).get();
                    TelephonyProvider telephonyProvider = (TelephonyProvider) second.get();
                    // first is the concrete DeviceHeadersProviderFactory, whose get() already
                    // returns the right type, so only the telephony value needs a cast.
                    return new DeviceHeadersInterceptor(deviceHeadersProvider, telephonyProvider);
                }
            case 14:
                {
                    // The feature flags database's downgrading open callback over its schema and after-version callbacks.
                    SqlSchema database = (SqlSchema) first.get();
                    AfterVersion[] callbackAdapter = (AfterVersion[]) second.get();
                    return new com.squareup.featureflags.database.DowngradingSchemaCallback(database, callbackAdapter);
                }
            case 15:
                {
                    // Builds the user agent. A null posSdkVersionName, productVersionName or
                    // buildSha throws, as reading an unset lateinit property does.
                    UserAgentInfo info = (UserAgentInfo) first.get();
                    String productName = (String) ((SwitchingFactory3) second).get();
                    UserAgentBuilder builder = new UserAgentBuilder();
                    // The builder's fields are filled first and then null-checked one by one
                    // below, in the order posSdkVersionName, productVersionName, buildSha.
                    builder.productName = productName;
                    builder.productVersionName = info.productVersionName;
                    builder.posSdkVersionName = info.posSdkVersionName;
                    String gitSha = info.buildInfo.getGitSha();
                    builder.buildSha = gitSha;
                    // The suffix is read before the null checks, so its getter runs even when one
                    // of the checks then throws.
                    String suffix = info.suffixSource.getRootInfo();
                    builder.deviceName = info.deviceName;
                    Locale locale = info.locale;
                    String posSdkVersionName = builder.posSdkVersionName;
                    String userAgent = null;
                    if (posSdkVersionName != null) {
                        if (builder.productVersionName != null) {
                            if (builder.buildSha != null) {
                                // The eight values fill the format in order; for example, product
                                // POS, sha abc, Android 14, device Pixel 8, locale en_US, version
                                // 6.1, SDK 2.0 and suffix x give "POS/abc (Android 14; Pixel 8;
                                // en_US) Version/6.1 PointOfSaleSDK/2.0 x".
                                Object[] args = new Object[8];
                                args[0] = builder.productName;
                                args[1] = builder.buildSha;
                                args[2] = Build.VERSION.RELEASE;
                                String deviceName = builder.deviceName;
                                // Passing " " as the allowed characters keeps spaces but
                                // percent-encodes other reserved ones, so a device name such as
                                // A;B becomes A%3BB and cannot split the semicolon-separated
                                // fields.
                                args[3] = Uri.encode(deviceName, " ");
                                args[4] = locale;
                                args[5] = builder.productVersionName;
                                args[6] = builder.posSdkVersionName;
                                args[7] = suffix;
                                userAgent = String.format("%s/%s (Android %s; %s; %s) Version/%s PointOfSaleSDK/%s %s", args);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buildSha");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("productVersionName");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("posSdkVersionName");
                    }
                    return userAgent;
                }
            default:
                {
                    DelegatingBackgroundWorkerFactory registry = (DelegatingBackgroundWorkerFactory) first.get();
                    // DoubleCheck.lazy defers building the set until the first Lazy.get() and then
                    // caches it, so the populator can be created without building every worker
                    // factory up front.
                    Lazy lazy = DoubleCheck.lazy((SetFactory) second);
                    return new WorkerFactoryPopulator(registry, lazy);
                }
        }
    }
}
