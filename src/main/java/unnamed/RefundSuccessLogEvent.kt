package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A successful refund as Metron logs it, beside RefundStartEvent and under the fields of its
 * Eventstream 2 copy (RefundAppEvents.RefundSuccessEvent). Written from its caller
 * (RefundAppLogEvent.RefundSuccessEvent).
 */
data class RefundSuccessLogEvent(
    @SerializedName("client_tracking_id") val clientTrackingId: String,
    @SerializedName("refund_type") val refundType: String,
    @SerializedName("amount_money") val amountMoney: Long,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("app_fee_money") val appFeeMoney: Long,
    @SerializedName("is_app_fee_money_nil") val isAppFeeMoneyNil: Boolean,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("refund_id") val refundId: String,
    @SerializedName("status") val status: String,
    @SerializedName("location_id") val locationId: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("reason") val reason: String?,
) : AnalyticsEvent()
