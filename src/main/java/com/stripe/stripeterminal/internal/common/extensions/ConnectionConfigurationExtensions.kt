/*
 * Flags only external USB channel configurations as needing processing before they connect.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

internal val ConnectionConfiguration.requiresProcessingBeforeConnect: Boolean
    get() = isExternalUsbChannelConfiguration()
