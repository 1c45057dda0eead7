/*
 * Singleton Function0 with an empty invoke, used as the custom button's click handler.
 */
package com.squareup.ui.market.components

internal object CustomEmptyActionLambda : Function0<Unit> {
    override fun invoke() {}
}
