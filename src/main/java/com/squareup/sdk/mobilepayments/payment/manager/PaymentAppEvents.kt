/*
 * Defines the analytics events for the start, success, failure and cancellation of a payment. Each
 * event is built from payment-domain objects and flattened into primitive and string properties.
 * The raw inputs sit in @Transient fields, and the derived vals are computed once at construction,
 * so an event is a fixed snapshot of its inputs. Every event can also convert itself into a
 * PaymentManagerActionEvent through toEs1Event. The shared offlineModeToString helper gives the
 * success, failure and cancel events the same three-valued text for offline mode.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OnlinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError

private const val PAYMENT_START_CATALOG: String = "paymentmanager_start"

private const val PAYMENT_SUCCESS_CATALOG: String = "paymentmanager_success"

private const val PAYMENT_FAILURE_CATALOG: String = "paymentmanager_failure"

private const val PAYMENT_CANCEL_CATALOG: String = "paymentmanager_cancel"

/**
 * Maps a tri-state flag to text so that an undetermined offline mode stays distinct from false:
 * true gives TRUE, false gives FALSE, and null gives NOT_DETERMINED.
 */
private fun Boolean?.offlineModeToString(): String = when (this) {
  true -> "TRUE"
  false -> "FALSE"
  null -> "NOT_DETERMINED"
}

/**
 * The catalog string passed here picks the event stream a subclass is filed under.
 * PaymentFailureParametersEvent and PaymentFailureEvent both pass the same failure catalog.
 */
internal sealed class PaymentAppEvents(catalog: String) : MobilePaymentsSdkEs2Event(catalog) {

  /**
   * Snapshot of the parameters a payment was started with, keyed by the caller's tracking id. The
   * parameters object is marked transient, so serializers that honour the JVM transient modifier
   * leave it out and keep the derived vals below.
   */
  class PaymentStartEvent(
    val paymentmanager_start_client_tracking_id: String,
    @Transient private val parameters: PaymentParameters
  ) : PaymentAppEvents("paymentmanager_start") {
    /**
     * Only the currency's enum name is kept, as a string paired with the numeric amounts below.
     */
    val paymentmanager_start_currency_code = parameters.amountMoney.currencyCode.name
    val paymentmanager_start_amount_money = parameters.amountMoney.amount
    /**
     * A missing tip is reported as 0 together with a true nil flag, so a null tip and an explicit
     * zero tip stay distinguishable. For example, tipMoney null gives 0 and true, while a tip with
     * amount 0 gives 0 and false.
     */
    val paymentmanager_start_tip_money = parameters.tipMoney?.amount ?: 0L
    val paymentmanager_start_is_tip_money_nil = parameters.tipMoney == null
    /**
     * Same null-to-zero plus nil-flag pattern as the tip fields: no app fee gives 0 and true.
     */
    val paymentmanager_start_app_fee_money = parameters.appFeeMoney?.amount ?: 0L
    val paymentmanager_start_is_app_fee_money_nil = parameters.appFeeMoney == null
    val paymentmanager_start_autocomplete = parameters.autocomplete
    val paymentmanager_start_order_id = parameters.orderId
    val paymentmanager_start_customer_id = parameters.customerId
    /**
     * The processing mode is reported through its toString, so this text depends on how
     * ProcessingMode renders itself.
     */
    val paymentmanager_start_processing_mode = parameters.processingMode.toString()
    val paymentmanager_start_allow_card_surcharge = parameters.allowCardSurcharge

    /**
     * Checks identity first, then the exact runtime class, so an event of another type or subclass
     * never equals this one. After that it compares the tracking id, the whole parameters object
     * and the derived vals listed below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as PaymentStartEvent
      if (paymentmanager_start_client_tracking_id != other.paymentmanager_start_client_tracking_id) return false
      if (parameters != other.parameters) return false
      if (paymentmanager_start_currency_code != other.paymentmanager_start_currency_code) return false
      if (paymentmanager_start_amount_money != other.paymentmanager_start_amount_money) return false
      if (paymentmanager_start_tip_money != other.paymentmanager_start_tip_money) return false
      if (paymentmanager_start_is_tip_money_nil != other.paymentmanager_start_is_tip_money_nil) return false
      if (paymentmanager_start_app_fee_money != other.paymentmanager_start_app_fee_money) return false
      if (paymentmanager_start_is_app_fee_money_nil != other.paymentmanager_start_is_app_fee_money_nil) return false
      if (paymentmanager_start_autocomplete != other.paymentmanager_start_autocomplete) return false
      if (paymentmanager_start_order_id != other.paymentmanager_start_order_id) return false
      if (paymentmanager_start_processing_mode != other.paymentmanager_start_processing_mode) return false
      return true
    }

    /**
     * Standard 31-multiplier accumulation: each step multiplies the running value by 31 and adds
     * the next member's hash, and nullable ids contribute 0 when null.
     */
    override fun hashCode(): Int {
      var result = paymentmanager_start_client_tracking_id.hashCode()
      result = 31 * result + parameters.hashCode()
      result = 31 * result + paymentmanager_start_currency_code.hashCode()
      result = 31 * result + paymentmanager_start_amount_money.hashCode()
      result = 31 * result + paymentmanager_start_tip_money.hashCode()
      result = 31 * result + paymentmanager_start_is_tip_money_nil.hashCode()
      result = 31 * result + paymentmanager_start_app_fee_money.hashCode()
      result = 31 * result + paymentmanager_start_is_app_fee_money_nil.hashCode()
      result = 31 * result + paymentmanager_start_autocomplete.hashCode()
      result = 31 * result + (paymentmanager_start_order_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_start_customer_id?.hashCode() ?: 0)
      result = 31 * result + paymentmanager_start_processing_mode.hashCode()
      return result
    }

    /**
     * Converts to the older action-event form. Null order and customer ids become empty strings
     * there, so an absent id and an empty id look the same after conversion.
     */
    override fun toEs1Event(): PaymentManagerActionEvent {
      return PaymentManagerActionEvent.StartPaymentEvent(
        amount_money = paymentmanager_start_amount_money,
        tip_money = paymentmanager_start_tip_money,
        app_fee_money = paymentmanager_start_app_fee_money,
        order_id = paymentmanager_start_order_id ?: "",
        autocomplete = paymentmanager_start_autocomplete,
        customer_id = paymentmanager_start_customer_id ?: "",
        processing_mode = paymentmanager_start_processing_mode,
        allow_card_surcharge = paymentmanager_start_allow_card_surcharge
      )
    }
  }

  /**
   * Snapshot of a completed payment, flattened from the payment, the processing mode and the
   * offline-mode flag. offlineMode is read only during construction. Payment and processingMode
   * are also used by equals and hashCode, and toEs1Event reads the payment's timestamps.
   */
  class PaymentSuccessEvent(
    val paymentmanager_success_client_tracking_id: String,
    @Transient private val payment: Payment,
    @Transient private val processingMode: ProcessingMode,
    @Transient private val offlineMode: Boolean?
  ) : PaymentAppEvents("paymentmanager_success") {
    /**
     * These vals are declared without initializers and each is assigned exactly once in init, so
     * every branch there must set all of them for the class to compile.
     */
    val paymentmanager_success_currency_code: String
    val paymentmanager_success_amount_money: Long
    val paymentmanager_success_app_fee_money: Long
    val paymentmanager_success_is_app_fee_money_nil: Boolean
    val paymentmanager_success_tip_money: Long
    val paymentmanager_success_is_tip_money_nil: Boolean
    val paymentmanager_success_total_amount: Long
    val paymentmanager_success_offline_mode_payment: String
    val paymentmanager_success_processing_mode: String
    val paymentmanager_success_payment_id: String?
    val paymentmanager_success_local_payment_id: String?
    val paymentmanager_success_source_type: String
    val paymentmanager_success_entry_method: String
    val paymentmanager_success_payment_location_id: String?
    val paymentmanager_success_order_id: String?
    val paymentmanager_success_status: String

    /**
     * The money and mode fields common to both payment kinds are filled first; the when below then
     * fills the fields that differ between online and offline payments.
     */
    init {
      paymentmanager_success_currency_code = payment.amountMoney.currencyCode.name
      paymentmanager_success_amount_money = payment.amountMoney.amount
      paymentmanager_success_app_fee_money = payment.appFeeMoney?.amount ?: 0L
      paymentmanager_success_is_app_fee_money_nil = payment.appFeeMoney == null
      paymentmanager_success_tip_money = payment.tipMoney?.amount ?: 0L
      paymentmanager_success_is_tip_money_nil = payment.tipMoney == null
      // The total is taken directly from the payment's own total money, not summed here from the
      // amount, tip and fee.
      paymentmanager_success_total_amount = payment.totalMoney.amount
      // offlineMode is not read anywhere else, so after construction it survives only as this
      // string.
      paymentmanager_success_offline_mode_payment = offlineMode.offlineModeToString()
      paymentmanager_success_processing_mode = processingMode.toString()
      // The when must cover every Payment subtype, because each val has to be definitely assigned.
      // A new Payment subtype needs its own branch here.
      when (payment) {
        is OnlinePayment -> {
          paymentmanager_success_payment_id = payment.id
          // Online payments have no local id, so this field is set to null on this path.
          paymentmanager_success_local_payment_id = null
          paymentmanager_success_source_type = payment.sourceType.name
          // Card and wallet payments report the card entry method; other sources report their type.
          paymentmanager_success_entry_method =
            when (payment.sourceType) {
              // A missing cardDetails or entryMethod yields an empty string rather than null,
              // because this val is non-null; the wallet case below does the same.
              SourceType.CARD -> payment.cardDetails?.entryMethod?.name ?: ""
              SourceType.WALLET -> payment.cardDetails?.entryMethod?.name ?: ""
              else -> payment.sourceType.name
            }
          paymentmanager_success_payment_location_id = payment.locationId
          paymentmanager_success_order_id = payment.orderId
          paymentmanager_success_status = payment.status.name
        }
        is OfflinePayment -> {
          paymentmanager_success_payment_id = payment.id
          // Offline payments fill the local id in addition to the id.
          paymentmanager_success_local_payment_id = payment.localId
          paymentmanager_success_source_type = payment.sourceType.name
          // Offline entry methods are built from the source type instead of card details. CARD
          // gives OFFLINE CARD, and any other source type X gives OFFLINE X.
          paymentmanager_success_entry_method =
            when (payment.sourceType) {
              SourceType.CARD -> "OFFLINE CARD"
              else -> "OFFLINE ${payment.sourceType.name}"
            }
          paymentmanager_success_payment_location_id = payment.locationId
          paymentmanager_success_order_id = payment.orderId
          paymentmanager_success_status = payment.status.name
        }
      }
    }

    /**
     * Compares the transient payment and processing mode as well as every derived field.
     * offlineMode is not compared directly; it is compared only through its string form.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as PaymentSuccessEvent
      if (paymentmanager_success_client_tracking_id != other.paymentmanager_success_client_tracking_id) return false
      if (payment != other.payment) return false
      if (processingMode != other.processingMode) return false
      if (paymentmanager_success_offline_mode_payment != other.paymentmanager_success_offline_mode_payment) return false
      if (paymentmanager_success_amount_money != other.paymentmanager_success_amount_money) return false
      if (paymentmanager_success_app_fee_money != other.paymentmanager_success_app_fee_money) return false
      if (paymentmanager_success_is_app_fee_money_nil != other.paymentmanager_success_is_app_fee_money_nil) return false
      if (paymentmanager_success_entry_method != other.paymentmanager_success_entry_method) return false
      if (paymentmanager_success_currency_code != other.paymentmanager_success_currency_code) return false
      if (paymentmanager_success_payment_id != other.paymentmanager_success_payment_id) return false
      if (paymentmanager_success_local_payment_id != other.paymentmanager_success_local_payment_id) return false
      if (paymentmanager_success_payment_location_id != other.paymentmanager_success_payment_location_id) return false
      if (paymentmanager_success_order_id != other.paymentmanager_success_order_id) return false
      if (paymentmanager_success_source_type != other.paymentmanager_success_source_type) return false
      if (paymentmanager_success_status != other.paymentmanager_success_status) return false
      if (paymentmanager_success_tip_money != other.paymentmanager_success_tip_money) return false
      if (paymentmanager_success_is_tip_money_nil != other.paymentmanager_success_is_tip_money_nil) return false
      if (paymentmanager_success_total_amount != other.paymentmanager_success_total_amount) return false
      if (paymentmanager_success_processing_mode != other.paymentmanager_success_processing_mode) return false
      return true
    }

    /**
     * Hashes the same members that equals compares, using the same 31-multiplier scheme.
     */
    override fun hashCode(): Int {
      var result = paymentmanager_success_client_tracking_id.hashCode()
      result = 31 * result + payment.hashCode()
      result = 31 * result + processingMode.hashCode()
      result = 31 * result + paymentmanager_success_offline_mode_payment.hashCode()
      result = 31 * result + paymentmanager_success_amount_money.hashCode()
      result = 31 * result + paymentmanager_success_app_fee_money.hashCode()
      result = 31 * result + paymentmanager_success_is_app_fee_money_nil.hashCode()
      result = 31 * result + paymentmanager_success_entry_method.hashCode()
      result = 31 * result + paymentmanager_success_currency_code.hashCode()
      result = 31 * result + (paymentmanager_success_payment_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_success_local_payment_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_success_payment_location_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_success_order_id?.hashCode() ?: 0)
      result = 31 * result + paymentmanager_success_source_type.hashCode()
      result = 31 * result + paymentmanager_success_status.hashCode()
      result = 31 * result + paymentmanager_success_tip_money.hashCode()
      result = 31 * result + paymentmanager_success_is_tip_money_nil.hashCode()
      result = 31 * result + paymentmanager_success_total_amount.hashCode()
      result = 31 * result + paymentmanager_success_processing_mode.hashCode()
      return result
    }

    /**
     * Builds the older finished event. The timestamps come from the payment itself, missing
     * location and order ids become empty strings, customer_id is always empty, and id is passed
     * through even when null.
     */
    override fun toEs1Event(): PaymentManagerActionEvent {
      return PaymentManagerActionEvent.FinishedEvent(
        id = paymentmanager_success_payment_id,
        created_at = payment.createdAt,
        updated_at = payment.updatedAt,
        amount_money = paymentmanager_success_amount_money,
        tip_money = paymentmanager_success_tip_money,
        total_money = paymentmanager_success_total_amount,
        app_fee_money = paymentmanager_success_app_fee_money,
        status = paymentmanager_success_status,
        source_type = paymentmanager_success_source_type,
        location_id = paymentmanager_success_payment_location_id ?: "",
        order_id = paymentmanager_success_order_id ?: "",
        customer_id = ""
      )
    }
  }

  /**
   * Failure event tied specifically to the UserCanceledAfterInvalidParamsError reason. The reason
   * is reported through its toString and passed whole to the older event.
   */
  class PaymentFailureParametersEvent(
    val paymentmanager_failure_client_tracking_id: String,
    @Transient val cancelReason: UserCanceledAfterInvalidParamsError
  ) : PaymentAppEvents("paymentmanager_failure") {
    val paymentmanager_failure_error_code: String = cancelReason.toString()

    /**
     * Equality uses only the tracking id and the reason's string form, so two reasons that render
     * to the same text compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as PaymentFailureParametersEvent
      if (paymentmanager_failure_client_tracking_id != other.paymentmanager_failure_client_tracking_id) return false
      if (paymentmanager_failure_error_code != other.paymentmanager_failure_error_code) return false
      return true
    }

    override fun hashCode(): Int {
      var result = paymentmanager_failure_client_tracking_id.hashCode()
      result = 31 * result + paymentmanager_failure_error_code.hashCode()
      return result
    }

    override fun toEs1Event(): PaymentManagerActionEvent {
      return PaymentManagerActionEvent.CanceledEvent(cancelReason)
    }
  }

  /**
   * General failure event that records offline mode, processing mode and the cancel reason as
   * strings, under the same failure catalog as the parameters event above.
   */
  class PaymentFailureEvent(
    val paymentmanager_failure_client_tracking_id: String,
    @Transient private val offlineMode: Boolean?,
    @Transient private val processingMode: ProcessingMode,
    @Transient val reason: CanceledReason
  ) : PaymentAppEvents("paymentmanager_failure") {
    /**
     * offlineMode is read only here; after construction it survives only as this string.
     */
    val paymentmanager_failure_offline_mode_payment: String = offlineMode.offlineModeToString()
    val paymentmanager_failure_processing_mode: String = processingMode.toString()
    val paymentmanager_failure_error_code: String = reason.toString()

    /**
     * Unlike the parameters event, this compares both the reason object and its string form, plus
     * the processing mode in both raw and string form.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as PaymentFailureEvent
      if (paymentmanager_failure_client_tracking_id != other.paymentmanager_failure_client_tracking_id) return false
      if (reason != other.reason) return false
      if (paymentmanager_failure_offline_mode_payment != other.paymentmanager_failure_offline_mode_payment) return false
      if (processingMode != other.processingMode) return false
      if (paymentmanager_failure_processing_mode != other.paymentmanager_failure_processing_mode) return false
      if (paymentmanager_failure_error_code != other.paymentmanager_failure_error_code) return false
      return true
    }

    override fun hashCode(): Int {
      var result = paymentmanager_failure_client_tracking_id.hashCode()
      result = 31 * result + reason.hashCode()
      result = 31 * result + paymentmanager_failure_offline_mode_payment.hashCode()
      result = 31 * result + processingMode.hashCode()
      result = 31 * result + paymentmanager_failure_processing_mode.hashCode()
      result = 31 * result + paymentmanager_failure_error_code.hashCode()
      return result
    }

    /**
     * Failure and cancel events both convert to the same older canceled event, so after conversion
     * only the reason tells them apart.
     */
    override fun toEs1Event(): PaymentManagerActionEvent {
      return PaymentManagerActionEvent.CanceledEvent(reason)
    }
  }

  /**
   * Carries the same kinds of fields as PaymentFailureEvent but is filed under the cancel catalog.
   * Its constructor takes processingMode before offlineMode, the reverse of PaymentFailureEvent,
   * so positional calls must follow this order.
   */
  class PaymentCancelEvent(
    val paymentmanager_cancel_client_tracking_id: String,
    @Transient private val processingMode: ProcessingMode,
    @Transient private val offlineMode: Boolean?,
    @Transient val cancelReason: CanceledReason
  ) : PaymentAppEvents("paymentmanager_cancel") {
    val paymentmanager_cancel_offline_mode_payment: String = offlineMode.offlineModeToString()
    val paymentmanager_cancel_processing_mode: String = processingMode.toString()
    /**
     * The reason text comes from CanceledReason's toString; cancelReason itself is also kept for
     * equals, hashCode and the older event.
     */
    val paymentmanager_cancel_reason: String = cancelReason.toString()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as PaymentCancelEvent
      if (paymentmanager_cancel_client_tracking_id != other.paymentmanager_cancel_client_tracking_id) return false
      if (paymentmanager_cancel_offline_mode_payment != other.paymentmanager_cancel_offline_mode_payment) return false
      if (processingMode != other.processingMode) return false
      if (cancelReason != other.cancelReason) return false
      if (paymentmanager_cancel_processing_mode != other.paymentmanager_cancel_processing_mode) return false
      if (paymentmanager_cancel_reason != other.paymentmanager_cancel_reason) return false
      return true
    }

    override fun hashCode(): Int {
      var result = paymentmanager_cancel_client_tracking_id.hashCode()
      result = 31 * result + paymentmanager_cancel_offline_mode_payment.hashCode()
      result = 31 * result + processingMode.hashCode()
      result = 31 * result + cancelReason.hashCode()
      result = 31 * result + paymentmanager_cancel_processing_mode.hashCode()
      result = 31 * result + paymentmanager_cancel_reason.hashCode()
      return result
    }

    override fun toEs1Event(): PaymentManagerActionEvent {
      return PaymentManagerActionEvent.CanceledEvent(cancelReason)
    }
  }
}
