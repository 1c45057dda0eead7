package com.stripe.paymentcollection

/**
 * Only DynamicCurrencyConversionSelected carries the choice; the other two states only record
 * whether consent was requested.
 */
sealed class DynamicCurrencyConversionSelectionStatus {
    /** DCC consent was not requested. */
    data object NotRequested : DynamicCurrencyConversionSelectionStatus()

    /** DCC consent was requested. */
    data object Requested : DynamicCurrencyConversionSelectionStatus()

    /** DCC consent was requested and a selection was made. */
    data class DynamicCurrencyConversionSelected(val selected: Boolean) : DynamicCurrencyConversionSelectionStatus()
}
