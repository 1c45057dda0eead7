/*
 * Adapts the locale manager into a function that hands each list of language codes to its
 * first-supported-code lookup.
 */
package com.stripe.paymentcollection

internal class FirstSupportedLocaleCode(
    private val receiver: PaymentCollectionLocaleManager
) : (List<String>) -> String? {
    override fun invoke(languageCodes: List<String>) = receiver.getFirstSupportedISO6391Code(languageCodes)
}
