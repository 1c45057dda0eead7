/*
 * Builds the two client logger dispatchers, one for ProxyEventPb and one for ProxySpanPb, each a
 * singleton bound to the Dispatcher interface. Each provider gives its dispatcher the IO coroutine
 * dispatcher, the network availability provider, the monitor log system and a Kotlin lazy wrapper
 * around the Dagger Lazy, so the KmpClientLoggerApi is not resolved from the graph until the
 * dispatcher first reads it.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxyEventPbDispatcher
import com.stripe.batchdispatcher.dispatchers.ClientLoggerProxySpanPbDispatcher
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.IO
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class ClientLoggerDispatchersModule {
    @Singleton
    @Provides
    fun provideProxyEventPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxyEventPb> {
        return ClientLoggerProxyEventPbDispatcher(
            io,
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                api.get()
            },
            isNetworkAvailableProvider,
            monitorLogSystem,
        )
    }

    @Singleton
    @Provides
    fun provideProxySpanPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        @IO io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ): Dispatcher<ProxySpanPb> {
        return ClientLoggerProxySpanPbDispatcher(
            io,
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                api.get()
            },
            isNetworkAvailableProvider,
            monitorLogSystem,
        )
    }
}
