/*
 * Builds one of eight objects from five providers, using index to choose which one. The same
 * provider slot holds a different dependency in each case: application is read as DatadogSettings
 * in case 0 and as LogPersistenceQueries in case 2. Cases 1 and 6 pass the Provider objects
 * themselves instead of calling get. Case 4 assembles a Retrofit-backed PlayIntegrityRunner.
 * Indices 7 and above, and all negative ones, fall to the USB card reader listener.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.squareup.cardreaders.AudioReaderSupportType
import com.squareup.cardreaders.CardreaderSupportType
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.common.persistence.SqliteLogStore
import com.squareup.common.persistence.db.LogPersistenceQueries
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.datadog.feature.DatadogFeatureEnablement
import com.squareup.datadog.plugin.LoginStatusPlugin
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.http.Server
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.settings.server.Features
import dagger.internal.Factory
import dagger.internal.Provider
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

class ServiceFactory6<T>(
    val application: Provider<*>,
    val secondProvider: Provider<*>,
    val cardReaderListeners: Provider<*>,
    val stateLock: Provider<*>,
    val readerOutputForwarder: Provider<*>,
    val index: Byte
) : Factory<T> {

    /**
     * Fixes index at 4, so get always builds the PlayIntegrityRunner. The providers keep their
     * order, and case 4 reads stateLock as StateHolder4 and cardReaderListeners as Server.
     */
    constructor(
        module: IntegrityModule,
        application: Provider<*>,
        secondProvider: Provider<*>,
        cardReaderListeners: Provider<*>,
        stateLock: Provider<*>,
        readerOutputForwarder: Provider<*>
    ) : this(application, secondProvider, cardReaderListeners, stateLock, readerOutputForwarder, 4)

    // Typed as the binding it serves (the component's Provider<X> fields); what it builds is the index's.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = build() as T

    /**
     * get casts this result to T without a check. Because of erasure, a factory whose index does
     * not match its T fails with ClassCastException where the caller uses the value, not here.
     */
    private fun build(): Any {
        when (index.toInt()) {
            0 -> {
                val databaseProvider = application.get() as DatadogSettings
                val borrowedDao = secondProvider.get() as DatadogMapperConfig
                val transactionQueue = cardReaderListeners.get() as DatadogEnvironment
                val app = stateLock.get() as Application
                val persistenceService = readerOutputForwarder.get() as UploadBackoffPolicy
                return DatadogSetup(
                    databaseProvider,
                    borrowedDao,
                    transactionQueue,
                    app,
                    persistenceService
                )
            }
            1 -> {
                // Only readerOutputForwarder is resolved. The other four providers go to
                // DatadogFeatureEnablement unresolved, so their get calls happen inside it.
                val transactionQueue = readerOutputForwarder.get() as DatadogEnvironment
                return DatadogFeatureEnablement(
                    application,
                    secondProvider,
                    cardReaderListeners,
                    stateLock,
                    transactionQueue
                )
            }
            2 -> {
                val drawerConfig = application.get() as LogPersistenceQueries
                val coroutineContext = secondProvider.get() as CoroutineContext
                val classType = cardReaderListeners.get() as LogSizeLimiter
                val batchConfig = stateLock.get() as EventSink2
                val isoData = readerOutputForwarder.get() as CachedFileHandle
                return SqliteLogStore(
                    drawerConfig,
                    coroutineContext,
                    classType,
                    batchConfig,
                    isoData
                )
            }
            3 -> {
                val config = application.get() as AuthenticationSource
                val databaseProvider = secondProvider.get() as DatadogSettings
                val coroutineContext = cardReaderListeners.get() as CoroutineContext
                val isSdkReadyProvider = stateLock.get() as CountryCodeProvider
                val handlingUseCase = readerOutputForwarder.get() as StatusSink
                return LoginStatusPlugin(config, databaseProvider, coroutineContext, isSdkReadyProvider, handlingUseCase)
            }
            4 -> {
                // Providers are resolved in the order application, stateLock, cardReaderListeners,
                // secondProvider, readerOutputForwarder. This differs from the constructor order
                // and matters if any provider has side effects.
                val app = application.get() as Application
                val integrityConfig = stateLock.get() as StateHolder4
                val server = cardReaderListeners.get() as Server
                val userIdsProvider = secondProvider.get() as UserIdsProvider
                val errorPublisher = readerOutputForwarder.get() as IntegrityLogger
                val context = app.applicationContext
                // The Retrofit base URL comes from the Server at build time, so each get uses the
                // URL current at that moment.
                val url = server.getUrl()
                val builder = Retrofit.Builder()
                builder.baseUrl(url)
                // Every challenge request to IntegrityApi goes through
                // RedactingLoggingInterceptor. Responses are decoded by the protobuf converter
                // added below.
                val client = OkHttpClient.Builder()
                    .addInterceptor(RedactingLoggingInterceptor())
                    .build()
                Objects.requireNonNull(client, "client == null")
                builder.client(client)
                builder.addConverterFactory(ProtoConverterFactory.create())
                val service = builder.build().create(IntegrityApi::class.java) as IntegrityApi
                // If createStandard throws, the exception text is logged and the runner receives a
                // null integrityManager instead of failing the whole build.
                val integrityManager: StandardIntegrityManager? = try {
                    IntegrityManagerFactory.createStandard(context)
                } catch (e: Exception) {
                    errorPublisher.log("nonexistent integrityManager: $e")
                    null
                }
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                val runner = PlayIntegrityRunner()
                runner.context = context
                runner.challengeService = service
                runner.settings = integrityConfig
                runner.logger = errorPublisher
                runner.deviceInfoProvider = userIdsProvider
                runner.integrityManager = integrityManager
                runner.apiAvailability = googleApiAvailability
                // Each built runner gets its own new Mutex, so warmup is not serialized across
                // runners from different get calls.
                runner.warmupMutex = Mutex()
                return runner
            }
            5 -> {
                val app = application.get() as Application
                val systemService = secondProvider.get() as ConnectivityManager
                val dispatchers = cardReaderListeners.get() as ValueEditor
                val config = stateLock.get() as Clock2
                // This value is read from MainThread2.instance rather than from a provider.
                val defaultOption = MainThread2.instance
                val coroutineContext = readerOutputForwarder.get() as CoroutineContext
                return RealConnectivityMonitor(app, systemService, dispatchers, config, defaultOption, coroutineContext)
            }
            6 -> {
                // The result of this get is discarded, and LogProxyDefaults is passed below
                // instead.
                SwitchingProvider2.providedDefaultsProvider.get()
                return RealLogProxyComponents(
                    application,
                    secondProvider,
                    cardReaderListeners,
                    stateLock,
                    readerOutputForwarder,
                    LogProxyDefaults
                )
            }
            else -> {
                val usbDiscoverer = application.get() as RealUsbDiscoverer
                val tasks = secondProvider.get() as Features
                val config = cardReaderListeners.get() as UsbManagerHolder
                // The reader support set is fixed here: all audio readers, two types unsupported
                // and one at DEFAULT. It does not come from any provider.
                val cardReaders = SupportedCardreaders(
                    AudioReaderSupportType.All,
                    CardreaderSupportType.UNSUPPORTED,
                    CardreaderSupportType.UNSUPPORTED,
                    CardreaderSupportType.DEFAULT
                )
                val companyId = stateLock.get() as CoroutineScopeConfig
                val context = readerOutputForwarder.get() as RealFeatureFlagsClient
                return UsbCardreaderScopeListener(
                    usbDiscoverer,
                    tasks,
                    config,
                    cardReaders,
                    companyId,
                    context
                )
            }
        }
    }
}
