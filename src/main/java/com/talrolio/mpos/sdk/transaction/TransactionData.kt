package com.talrolio.mpos.sdk.transaction

import com.s.money.Money
import java.time.LocalDate
import java.util.Currency

/**
 * What the caller asks of one transaction: the amount, its currency and type (9C), the terminal's country (9F1A) and
 * the day (9A).
 */
class TransactionData @JvmOverloads constructor(
    val amountAuthorized: Money,
    val currency: Currency,
    val transactionType: TransactionType = TransactionType.PURCHASE,
    val terminalCountryCode: Int = 0x0124,
    val date: LocalDate = LocalDate.now(),
)
