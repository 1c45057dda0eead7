/*
 * Dagger module that builds one BbposReaderUpdateController per component from the injected OTA
 * controller, the generic reader update listener and the BBPOS OTA listener, so every consumer
 * shares that instance.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.core.bbpos.BbposDeviceOtaController
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.BbposReaderUpdateController
import com.stripe.core.hardware.updates.ReaderUpdateListener
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object SharedBbposUpdateModule {
    /**
     * The JvmName fixes the JVM name of this internal function in the module-suffixed form.
     */
    @Provides
    @Singleton
    @JvmName("provideUpdateController\$bbpos_sdk")
    internal fun provideUpdateController(
        otaController: BbposDeviceOtaController,
        listener: ReaderUpdateListener,
        otaListener: BbposOtaListener
    ): BbposReaderUpdateController =
        BbposReaderUpdateController(otaController, listener, otaListener)
}
