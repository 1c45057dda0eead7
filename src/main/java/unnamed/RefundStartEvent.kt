/*
 * An analytics event for the start of a refund, serialized by Gson under snake_case field names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * isAppFeeMoneyNil records separately whether the app fee was absent, and paymentId may be null.
 */
data class RefundStartEvent(
    @SerializedName(value = "client_tracking_id")
    val clientTrackingId: String,

    @SerializedName(value = "currency_code")
    val currencyCode: String,

    @SerializedName(value = "amount_money")
    val amountMoney: Long,

    @SerializedName(value = "app_fee_money")
    val appFeeMoney: Long,

    @SerializedName(value = "is_app_fee_money_nil")
    val isAppFeeMoneyNil: Boolean,

    @SerializedName(value = "payment_id")
    val paymentId: String?,

    @SerializedName(value = "refund_type")
    val refundType: String,

    ) : AnalyticsEvent()
