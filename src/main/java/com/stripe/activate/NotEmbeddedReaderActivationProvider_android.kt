/*
 * Maps a tap use case to activation values. Pay gives tap_to_pay with expanded location; Verify
 * gives tap_to_verify without it.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapUseCase

internal fun TapUseCase.toConnectionType(): ConnectionType {
    // There is no else branch, so each TapUseCase subtype must have its own arm.
    return when (this) {
        is TapUseCase.Pay -> ConnectionType.`tap_to_pay`
        is TapUseCase.Verify -> ConnectionType.`tap_to_verify`
    }
}

internal fun TapUseCase.shouldActivateWithExpandedLocation(): Boolean {
    return when (this) {
        is TapUseCase.Pay -> true
        is TapUseCase.Verify -> false
    }
}
