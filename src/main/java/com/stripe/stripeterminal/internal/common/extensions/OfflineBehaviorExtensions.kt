/*
 * Converts offline behavior between the SDK enum and the payment intent options proto.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.proto.api.sdk.CreatePaymentIntentOptions.OfflineBehavior as OfflineBehaviorProto

internal fun OfflineBehaviorProto.toOfflineBehavior(): OfflineBehavior =
    when (this) {
        // An invalid proto value falls back to REQUIRE_ONLINE, so a round trip turns
        // BEHAVIOR_INVALID into REQUIRE_ONLINE.
        OfflineBehaviorProto.REQUIRE_ONLINE,
        OfflineBehaviorProto.BEHAVIOR_INVALID -> OfflineBehavior.REQUIRE_ONLINE
        OfflineBehaviorProto.PREFER_ONLINE -> OfflineBehavior.PREFER_ONLINE
        OfflineBehaviorProto.FORCE_OFFLINE -> OfflineBehavior.FORCE_OFFLINE
    }

/**
 * Never produces BEHAVIOR_INVALID, since every SDK value has a direct proto match.
 */
internal fun OfflineBehavior.toOfflineBehaviorProto(): OfflineBehaviorProto =
    when (this) {
        OfflineBehavior.REQUIRE_ONLINE -> OfflineBehaviorProto.REQUIRE_ONLINE
        OfflineBehavior.PREFER_ONLINE -> OfflineBehaviorProto.PREFER_ONLINE
        OfflineBehavior.FORCE_OFFLINE -> OfflineBehaviorProto.FORCE_OFFLINE
    }
