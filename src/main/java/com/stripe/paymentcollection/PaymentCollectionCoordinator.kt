/*
 * Gives an amount's currency code as its currency name in lowercase, so USD becomes usd.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount

val Amount.currencyCode: String
    get() = currency.name.lowercase()
