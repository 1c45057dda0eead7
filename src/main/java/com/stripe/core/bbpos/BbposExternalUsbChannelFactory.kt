/*
 * Declares how an external USB channel is wrapped into the channel interface the device library
 * expects; the proxy's companion object implements it.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * A class that creates instances of [SCPExternalUsbChannelInterface].
 */
@SuppressWarnings("SHADOW_DEPENDENCY_VIOLATION")
internal interface BbposExternalUsbChannelFactory {
    fun create(
        channel: ExternalUsbChannel
    ): SCPExternalUsbChannelInterface
}
