/*
 * Provides one AndroidUsbPermissionReceiverManager per component, built from the application
 * Context, the system UsbManager and the device's SDK level.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.stripeterminal.internal.common.usb.AndroidUsbPermissionReceiverManager
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UsbPermissionReceiverModule {
    @Provides
    @Singleton
    fun provideUsbReceiverManager(
        @ForApplication context: Context,
        usbManager: UsbManager,
        buildValues: BuildValues
    ): UsbPermissionReceiverManager {
        // Only the sdkInt number from BuildValues is passed, not the whole object, so the manager
        // keeps the SDK level read when this provider first runs.
        return AndroidUsbPermissionReceiverManager(
            context,
            usbManager,
            buildValues.sdkInt
        )
    }
}
