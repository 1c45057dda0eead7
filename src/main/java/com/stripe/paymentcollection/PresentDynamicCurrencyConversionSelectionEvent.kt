/*
 * User-interaction event carrying the model used to present the dynamic currency conversion
 * choice.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel

internal data class PresentDynamicCurrencyConversionSelectionEvent(
    val model: DynamicCurrencyConversionSelectionModel
) : UserInteractionEvent()
