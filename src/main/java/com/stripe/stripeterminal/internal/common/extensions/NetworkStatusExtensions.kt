/*
 * Converts network status between the SDK enum and its proto counterpart, one value for one value.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.proto.api.sdk.NetworkStatus as ProtoNetworkStatus

internal fun NetworkStatus.toProtoNetworkStatus(): ProtoNetworkStatus =
    when (this) {
        NetworkStatus.ONLINE -> ProtoNetworkStatus.ONLINE
        NetworkStatus.OFFLINE -> ProtoNetworkStatus.OFFLINE
        NetworkStatus.UNKNOWN -> ProtoNetworkStatus.UNKNOWN
    }

internal fun ProtoNetworkStatus.toSdkNetworkStatus(): NetworkStatus? =
    when (this) {
        ProtoNetworkStatus.ONLINE -> NetworkStatus.ONLINE
        ProtoNetworkStatus.OFFLINE -> NetworkStatus.OFFLINE
        ProtoNetworkStatus.UNKNOWN -> NetworkStatus.UNKNOWN
        // The proto has an extra invalid value with no SDK equivalent, so the reverse conversion
        // returns null for it and callers must pick a fallback.
        ProtoNetworkStatus.NETWORK_STATUS_INVALID -> null
    }
