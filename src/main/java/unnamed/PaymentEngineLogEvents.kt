/*
 * Defines log events for the payment engine as data classes, each passing a fixed event name to
 * ActionEvent and holding its details as private properties. The SerializedName annotations fix
 * the JSON keys Gson writes, so renaming a property leaves the logged key unchanged. As data
 * classes, events with equal fields compare equal and show those fields in toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/*
 * The payment engine's events as Metron logs them, under the values and field names of their
 * Eventstream v1 copies (PaymentEngineActionEvent). Written from their caller (PaymentEngineLogEvent).
 * ActionInWrongStateLogEvent is the refund engine's too (RefundWorkflowLogEvent); it keeps the payment
 * engine's value.
 */

internal data class ActionInWrongStateLogEvent(
    @SerializedName("actionName") private val actionName: String,
    @SerializedName("state") private val state: String
) : ActionEvent("PaymentEngine Received an action inside wrong state")

internal data class ChargeCardOnFileLogEvent(
    @SerializedName("cardId") private val cardId: String,
    @SerializedName("customerId") private val customerId: String
) : ActionEvent("Charge card on file")

internal data class ChargeHouseAccountLogEvent(
    @SerializedName("paymentSourceToken") private val paymentSourceToken: String,
    @SerializedName("customerId") private val customerId: String
) : ActionEvent("Charge house account")

/**
 * Gson writes wallets as a JSON array of strings, in list order.
 */
internal data class ChargeStoredValueLogEvent(
    @SerializedName("customerId") private val customerId: String,
    @SerializedName("wallets") private val wallets: List<String>
) : ActionEvent("Charge stored value")

internal data class ErrorLogEvent(
    @SerializedName("reason") private val reason: String
) : ActionEvent("PaymentEngine Fatal Error")

/**
 * NfcTimeout, Render, ScaChallengeReceived and VasPaymentResponse each hold only a state string,
 * so the name passed to ActionEvent is all that sets them apart in the log.
 */
internal data class NfcTimeoutLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("PaymentEngine NFC Timed Out")

internal data class PaymentEngineRenderLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("PaymentEngine Render")

internal data class RetryableNetworkErrorLogEvent(
    @SerializedName("reason") private val reason: String
) : ActionEvent("PaymentEngine Retryable Network Error")

internal data class ScaChallengeReceivedLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("PaymentEngine SCA Challenge Received")

internal data class VasPaymentResponseLogEvent(
    @SerializedName("state") private val state: String
) : ActionEvent("PaymentEngine Received a VAS payment response")
