package com.stripe.core.aidlrpc.dagger

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.core.device.HardwareManufacturer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object AidlRpcModule {
    /**
     * As a singleton, one reader package name is resolved per graph.
     */
    @Provides
    @Singleton
    internal fun provideReaderAppPackageName(
        hardwareManufacturer: HardwareManufacturer
    ) = AppPackageName.Reader(hardwareManufacturer)

    /**
     * Built from the same package name singleton, so both always agree.
     */
    @Provides
    @Singleton
    internal fun provideReaderAidlServer(
        readerPackageName: AppPackageName.Reader
    ) = AidlServers.Reader(readerPackageName)
}
