/*
 * Builds an Offline_payments row object from 43 column values, either through the typed invoke or
 * through the vararg invoke that FunctionN callers use. The vararg path casts each element to its
 * column type by position and then delegates to the typed invoke. The typed invoke passes every
 * value straight to the Offline_payments constructor in the same order. Lambda<Any?>(43) gives the
 * object an arity of 43, the same count the vararg path checks before it casts anything.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.Lambda
import unnamed.Preconditions2

/**
 * Builds an [Offline_payments] row from the 43 column values.
 */
internal object GetAllPayments2 : Lambda<Any?>(43), FunctionN<Any?> {
    /**
     * Arguments reach the constructor by position, so reordering either list silently swaps fields
     * of the same type, such as the four tender strings at positions 36 to 39. The non-null
     * parameters line up with the columns GetAllPayments1 reads with !!, e.g. local_id at 0 and
     * card_details_avs_status at 15.
     */
    operator fun invoke(
    local_id: String,
    application_id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    card_details_payment_id: String,
    card_details_auth_result_code: String?,
    card_details_status: String?,
    card_details_avs_status: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    card_refund_status: String?,
    card_refund_id: String?,
    card_refund_token: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    card_last4: String?,
    card_exp_month: Long?,
    card_exp_year: Long?,
    card_cardholder_name: String?,
    card_id: String?,
    card_fingerprint: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    tender_id: String,
    tender_card_nonce: String,
    tender_type: String,
    tender_external_id: String,
    uploaded_at: LocalDateTime?,
    offline_tip_money_tip_money: String?,
    offline_charge_money_charge_money: String?
    ) = Offline_payments(
        local_id,
    application_id,
    created_at,
    updated_at,
    amount_money_amount,
    amount_money_currency_code,
    tip_money_amount,
    tip_money_currency_code,
    unused_total_money_amount,
    unused_total_money_currency_code,
    app_fee_money_amount,
    app_fee_money_currency_code,
    card_details_payment_id,
    card_details_auth_result_code,
    card_details_status,
    card_details_avs_status,
    buyer_supplied_money_amount,
    buyer_supplied_money_currency_code,
    change_back_money_amount,
    change_back_money_currency_code,
    card_refund_status,
    card_refund_id,
    card_refund_token,
    source_fee_money_amount,
    source_fee_money_currency_code,
    status,
    card_brand,
    card_co_brand,
    card_last4,
    card_exp_month,
    card_exp_year,
    card_cardholder_name,
    card_id,
    card_fingerprint,
    entry_method,
    payment_payload,
    tender_id,
    tender_card_nonce,
    tender_type,
    tender_external_id,
    uploaded_at,
    offline_tip_money_tip_money,
    offline_charge_money_charge_money
    )

    override fun invoke(vararg os: Any?): Any? {
        // Only an array of exactly 43 elements is unpacked; any other size, including an empty
        // one, skips the casts entirely.
        if (os.size == 43) {
        // The required amounts at 4, 6, 8 and 10 go through Number.toLong(), so an Int 500 becomes
        // 500L. The optional amounts at 16, 18 and 23 and the expiry fields at 29 and 30 are cast
        // with as Long?, so any other boxed number type fails there. An element of the wrong type,
        // or a null where a non-null type is expected, also makes its cast throw.
        return invoke(    os[0] as String,
    os[1] as String?,
    os[2] as LocalDateTime,
    os[3] as LocalDateTime,
    (os[4] as Number).toLong(),
    os[5] as CurrencyCode,
    (os[6] as Number).toLong(),
    os[7] as CurrencyCode,
    (os[8] as Number).toLong(),
    os[9] as CurrencyCode,
    (os[10] as Number).toLong(),
    os[11] as CurrencyCode,
    os[12] as String,
    os[13] as String?,
    os[14] as String?,
    os[15] as String,
    os[16] as Long?,
    os[17] as CurrencyCode?,
    os[18] as Long?,
    os[19] as CurrencyCode?,
    os[20] as String?,
    os[21] as String?,
    os[22] as String?,
    os[23] as Long?,
    os[24] as CurrencyCode?,
    os[25] as Payment.OfflineStatus,
    os[26] as Card.Brand?,
    os[27] as Card.CoBrand?,
    os[28] as String?,
    os[29] as Long?,
    os[30] as Long?,
    os[31] as String?,
    os[32] as String?,
    os[33] as String?,
    os[34] as CardPaymentDetails.EntryMethod?,
    os[35] as StoreAndForwardV2Payment?,
    os[36] as String,
    os[37] as String,
    os[38] as String,
    os[39] as String,
    os[40] as LocalDateTime?,
    os[41] as String?,
    os[42] as String?
        )
        }
        // A wrong argument count is reported through Preconditions2.fail with the expected count;
        // should that call return, the vararg invoke yields null instead of a row.
        Preconditions2.fail("Expected 43 arguments")
        return null
    }

}
