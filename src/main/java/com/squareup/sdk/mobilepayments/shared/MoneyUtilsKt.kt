/*
 * Converts money between the common proto and the Connect v2 proto. The amount is copied
 * unchanged, and the currency is matched by the name of its enum constant.
 */
@file:JvmName("MoneyUtilsKt")

package com.squareup.sdk.mobilepayments.shared

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.wire.connect.v2.common.Currency as v2Currency
import com.squareup.protos.wire.connect.v2.common.Money as v2Money

/**
 * valueOf throws IllegalArgumentException if the target enum has no constant with that name.
 */
internal fun v2Money.toCommonMoney(): Money {
    return Money(
        /* amount = */ amount,
        /* currency_code = */ CurrencyCode.valueOf(
            currency.name,
        ),
    )
}

internal fun Money.toConnectMoney(): v2Money {
    return v2Money(
        /* amount = */ amount,
        /* currency = */
        v2Currency.valueOf(currency_code.name),
    )
}
