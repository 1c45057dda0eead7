/*
 * Builds the SDK's resource repositories, each as a singleton. Activation auth combines connection
 * tokens with locally stored session tokens and reads the simulated offline mode on demand. The
 * local session token repository gets a token DAO, a LocalSessionTokenCipher made from a cipher
 * and key, and a key-value store. The proxy repository pairs a direct repository router with the
 * remote reader repository, which depends on activation auth. Dagger therefore provides activation
 * auth before the remote reader repository, and that before the proxy.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.storage.OfflineDatabase
import com.stripe.offlinemode.storage.OfflineDatabaseProvider
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.AndroidLocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DefaultActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides
import java.security.Key
import javax.crypto.Cipher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
internal object ResourceRepositoryModule {
    /**
     * Singleton, so the remote reader repository and every other consumer in the component share
     * one activation auth instance and its token sources.
     */
    @Provides
    @Singleton
    fun provideActivationAuthRepository(
        connectionTokenRepository: ConnectionTokenRepository,
        localSessionTokenRepository: LocalSessionTokenRepository,
        simulatedOfflineModeRepository: SimulatedOfflineModeRepository,
        loggerFactory: LoggerFactory
    ): ActivationAuthRepository {
        // The offline mode is passed as a lambda, not a value. Each call reads the simulated
        // configuration as it is at that moment, so later changes to simulated offline mode are
        // seen without rebuilding the repository.
        return DefaultActivationAuthRepository(
            connectionTokenRepository,
            localSessionTokenRepository,
            { simulatedOfflineModeRepository.configuration.sdkOfflineMode },
            loggerFactory
        )
    }

    @Provides
    @Singleton
    fun provideLocalSessionTokenRepository(
        offlineDatabaseProvider: OfflineDatabaseProvider,
        cipherProvider: OfflineCipherProvider,
        keyProvider: OfflineAesKeyProvider,
        offlineKeyValueStore: OfflineKeyValueStore,
        loggerFactory: LoggerFactory
    ): LocalSessionTokenRepository {
        // The cipher and key are each fetched once, when this repository is first provided. Those
        // same instances go into the LocalSessionTokenCipher below.
        val cipher: Cipher = cipherProvider.get()
        val key: Key = keyProvider.get()
        // The local is delegated to offlineDatabaseProvider, so the database is resolved when
        // offlineDatabase is read. That read happens in the next statement, so the database is
        // obtained while this repository is being provided.
        val offlineDatabase: OfflineDatabase by offlineDatabaseProvider
        // The logger is tagged with the implementation class. Arguments are positional and must
        // follow the constructor's parameter order.
        return AndroidLocalSessionTokenRepository(
            offlineDatabase.localSessionTokenDao(),
            LocalSessionTokenCipher(cipher, key),
            offlineKeyValueStore,
            loggerFactory.create(AndroidLocalSessionTokenRepository::class)
        )
    }

    /**
     * Every collaborator is passed positionally, so the argument order must keep matching the
     * OnlineDirectResourceRepository constructor. The dispatcher is the one bound under the IO
     * qualifier.
     */
    @Provides
    @Singleton
    fun provideOnlineDirectResourceRepository(
        apiClient: ApiClient,
        chargeAttemptManager: ChargeAttemptManager,
        statusManager: TerminalStatusManager,
        transactionRepository: TransactionRepository,
        connectionTokenRepository: ConnectionTokenRepository,
        apiRequestFactory: ApiRequestFactory,
        offlineConfigHelper: OfflineConfigHelper,
        offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
        logWriter: LogWriter,
        @IO dispatcher: CoroutineDispatcher,
        readerActivationInfoProvider: ReaderActivationInfoProvider,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        loggerFactory: LoggerFactory
    ): OnlineDirectResourceRepository = OnlineDirectResourceRepository(
        apiClient,
        chargeAttemptManager,
        statusManager,
        transactionRepository,
        connectionTokenRepository,
        apiRequestFactory,
        offlineConfigHelper,
        offlineDiscreteLogger,
        logWriter,
        dispatcher,
        readerActivationInfoProvider,
        activeConnectionTypeProvider,
        loggerFactory,
    )

    /**
     * The constructor takes the direct router first and the remote reader repository second, the
     * reverse of this method's parameter order. Keep that swap when editing either signature.
     */
    @Provides
    @Singleton
    fun provideProxyResourceRepository(
        remoteReaderResourceRepository: RemoteReaderResourceRepository,
        directResourceRepository: DirectResourceRepositoryRouter
    ): ProxyResourceRepository = ProxyResourceRepository(
        directResourceRepository,
        remoteReaderResourceRepository
    )

    /**
     * Receives the activation auth singleton, so remote reader requests use the same repository
     * instance as the rest of the component.
     */
    @Provides
    @Singleton
    fun provideRemoteReaderResourceRepository(
        proxyRemoteReaderController: ProxyRemoteReaderController,
        activationAuthRepository: ActivationAuthRepository,
        loggerFactory: LoggerFactory
    ): RemoteReaderResourceRepository = RemoteReaderResourceRepository(
        proxyRemoteReaderController,
        activationAuthRepository,
        loggerFactory
    )
}
