/*
 * Dagger module that builds the reader app package name from the hardware manufacturer and passes
 * it to the reader AIDL server; both are provided as singletons.
 */
package com.stripe.core.aidlrpc.dagger

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.core.device.HardwareManufacturer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object AidlRpcModule {
    @Provides
    @Singleton
    @JvmName("provideReaderAppPackageName\$core_modules_aidlrpc")
    internal fun provideReaderAppPackageName(
        hardwareManufacturer: HardwareManufacturer
    ) = AppPackageName.Reader(hardwareManufacturer)

    /**
     * Dagger fills this parameter from the provider above.
     */
    @Provides
    @Singleton
    @JvmName("provideReaderAidlServer\$core_modules_aidlrpc")
    internal fun provideReaderAidlServer(
        readerPackageName: AppPackageName.Reader
    ) = AidlServers.Reader(readerPackageName)
}
