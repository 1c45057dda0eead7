package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.core.device.BuildValues
import com.stripe.proto.model.common.COTSHardware
import com.stripe.proto.model.common.MobileOS

/**
 * Reads properties from builds available on Android devices
 * running the SDK.
 */
internal class AndroidSdkCotsHardwareProvider(
    private val buildValues: BuildValues
) : CotsHardwareProvider {
    /**
     * OS is always ANDROID; model and manufacturer are read from BuildValues on every call.
     */
    override fun cotsHardware(): COTSHardware = COTSHardware(
        model = buildValues.model,
        manufacturer = buildValues.manufacturer.value,
        mobile_os = MobileOS.ANDROID
    )
}
