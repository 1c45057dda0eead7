/*
 * Dagger module that wraps the injected BBDeviceOTAController in one shared
 * BbposDeviceOtaController for the rest of the SDK.
 */
package com.stripe.core.bbpos.dagger

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.core.bbpos.BbposDeviceOtaController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AndroidBbposDeviceOtaControllerModule {
    @Provides
    @Singleton
    fun provideBbposDeviceOtaController(controller: BBDeviceOTAController):
        BbposDeviceOtaController = BbposDeviceOtaController(controller)
}
