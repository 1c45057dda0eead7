package com.squareup.sdk.mobilepayments.payment

/**
 * Parameters used for processing a payment.
 */
class PaymentParameters private constructor(
    /**
     * The amount of money to charge for the payment.
     */
    val amountMoney: Money,
    /**
     * The amount of tip money to charge for the payment.
     */
    val tipMoney: Money?,
    /**
     * The unique identifier (idempotency key) associated with this payment attempt.
     */
    val paymentAttemptId: String,
    /**
     * Whether the amount processed may be less than the amount passed in.
     */
    val acceptPartialAuthorization: Boolean,
    /**
     * The amount of money that your application should receive for the payment.
     */
    val appFeeMoney: Money?,
    /**
     * The associated order ID.
     */
    val orderId: String?,
    /**
     * Whether completing the payment is automatic after a successful partial authorization.
     */
    val autocomplete: Boolean,
    /**
     * How long after the initial payment authorization before the system will complete the payment
     * or cancel it.
     */
    val delayDuration: Long?,
    /**
     * What action the system will take after the [delayDuration], either cancelling the payment or
     * charging the card.
     */
    val delayAction: DelayAction?,
    /**
     * The unique identifier of the team member associated with this payment.
     */
    val teamMemberId: String?,
    /**
     * The unique identifier of the customer associated with this payment.
     */
    val customerId: String?,
    /**
     * The unique identifier of the location associated with this payment.
     */
    val locationId: String?,
    /**
     * Optional additional payment information. This can be useful for specifying the ID of an
     * entity
     * in another system associated with this payment.
     */
    val referenceId: String?,
    /**
     * Note to appear on the dashboard.
     */
    val note: String?,
    /**
     * Note to appear on a customer's statement when a customer pays for this transaction using a
     * debit or credit card.
     */
    val statementDescription: String?,
    /**
     * Whether the payment is taken online only, offline only, or on an automatically detected path.
     */
    val processingMode: ProcessingMode,
    /**
     * Whether the payment is allowed to include a surcharge.
     */
    val allowCardSurcharge: Boolean
) {

    /**
     * These checks run for every instance, since the constructor is private and both build() and
     * buildUpon().build() pass through here. A null tip or app fee skips its currency check.
     */
    init {
        if (tipMoney != null && tipMoney.currencyCode != amountMoney.currencyCode) {
            throw IllegalArgumentException(
                "Currency must be consistent, but amountMoney uses " +
                        "${amountMoney.currencyCode} and tipMoney uses ${tipMoney?.currencyCode}"
            )
        }

        if (appFeeMoney != null && appFeeMoney.currencyCode != amountMoney.currencyCode) {
            throw IllegalArgumentException(
                "Currency must be consistent, but amountMoney uses " +
                        "${amountMoney.currencyCode} and appFeeMoney uses " +
                        "${appFeeMoney?.currencyCode}"
            )
        }

        // Only a zero-length ID is rejected. A whitespace-only ID such as " " passes.
        if (paymentAttemptId.isEmpty()) {
            throw IllegalArgumentException(
                "Payment attempt ID must be provided"
            )
        }
    }

    /**
     * Populate a [Builder] with the same configuration as this [PaymentParameters] instance.
     */
    fun buildUpon(): Builder {
        // This copies every property, including paymentAttemptId, so a rebuilt instance keeps the
        // same attempt ID unless a new Builder is made. Any property added to the constructor must
        // also be added here, in build(), equals(), hashCode() and toString(), or it is silently
        // dropped or ignored.
        return Builder(
            amount = amountMoney,
            processingMode = processingMode,
            allowCardSurcharge = allowCardSurcharge,
            paymentAttemptId = paymentAttemptId
        )
            .autocomplete(autocomplete)
            .tipMoney(tipMoney)
            .appFeeMoney(appFeeMoney)
            .orderId(orderId)
            .customerId(customerId)
            .referenceId(referenceId)
            .note(note)
            .statementDescription(statementDescription)
            .acceptPartialAuthorization(acceptPartialAuthorization)
            .teamMemberId(teamMemberId)
            .locationId(locationId)
            .delayAction(delayAction)
            .delayDuration(delayDuration)
    }

    /**
     * A builder for [PaymentParameters] instances.
     */
    class Builder(
        private val amount: Money,
        private val processingMode: ProcessingMode,
        private val allowCardSurcharge: Boolean,
        private val paymentAttemptId: String
    ) {

        /**
         * Optional values start as null, so build() on a fresh Builder gives no tip, no app fee
         * and no IDs beyond the attempt ID.
         */
        private var tipMoney: Money? = null
        private var appFeeMoney: Money? = null
        /**
         * Partial authorization is off unless requested.
         */
        private var acceptPartialAuthorization: Boolean = false
        /**
         * Completion is automatic unless turned off.
         */
        private var autocomplete: Boolean = true
        private var delayDuration: Long? = null
        private var delayAction: DelayAction? = null
        private var teamMemberId: String? = null
        private var customerId: String? = null
        private var locationId: String? = null
        private var orderId: String? = null
        private var referenceId: String? = null
        private var note: String? = null
        private var statementDescription: String? = null

        /**
         * The amount of tip money to charge for the payment.
         */
        fun tipMoney(amount: Money?) = apply { this.tipMoney = amount }

        /**
         * The associated order ID.
         */
        fun orderId(orderId: String?) = apply { this.orderId = orderId }

        /**
         * The amount of money that your application should receive for the payment.
         */
        fun appFeeMoney(amount: Money?) = apply { this.appFeeMoney = amount }

        /**
         * Whether the amount processed may be less than the amount passed in.
         */
        fun acceptPartialAuthorization(acceptPartialAuthorization: Boolean) =
            apply { this.acceptPartialAuthorization = acceptPartialAuthorization }

        /**
         * Whether completing the payment is automatic after a successful partial authorization.
         */
        fun autocomplete(autoComplete: Boolean) = apply { this.autocomplete = autoComplete }

        /**
         * How long after the initial payment authorization before the system will complete the
         * payment or cancel it.
         */
        fun delayDuration(delayDuration: Long?) = apply { this.delayDuration = delayDuration }

        /**
         * What action the system will take after the [delayDuration], either cancelling the payment
         * or charging the card.
         */
        fun delayAction(delayAction: DelayAction?) = apply { this.delayAction = delayAction }

        /**
         * The unique identifier of the team member associated with this payment.
         */
        fun teamMemberId(teamMemberId: String?) = apply { this.teamMemberId = teamMemberId }

        /**
         * The unique identifier of the customer associated with this payment.
         */
        fun customerId(customerId: String?) = apply { this.customerId = customerId }

        /**
         * The unique identifier of the location associated with this payment.
         */
        fun locationId(locationId: String?) = apply { this.locationId = locationId }

        /**
         * Optional additional payment information. This can be useful for specifying the ID of an
         * entity in another system associated with this payment.
         */
        fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }

        /**
         * Note to appear on the dashboard.
         */
        fun note(note: String?) = apply { this.note = note }

        /**
         * Note to appear on a customer's statement when a customer pays for this transaction using
         * a debit or credit card.
         */
        fun statementDescription(description: String?) =
            apply { this.statementDescription = description }

        /**
         * The payment attempt ID must be passed into the builder constructor instead; this always
         * throws.
         */
        @Deprecated("PaymentAttemptId should be passed into builder constructor.")
        fun paymentAttemptId(paymentAttemptId: String): Builder {
            // The message echoes the passed ID. The builder keeps the ID from its constructor
            // either way.
            throw IllegalStateException(
                "Deprecated! PaymentAttemptId:" +
                        "$paymentAttemptId should be passed into builder constructor."
            )
        }

        /**
         * Builds [PaymentParameters].
         */
        fun build(): PaymentParameters {
            // This may throw IllegalArgumentException from init when the tip or app fee currency
            // differs from the amount currency, or when the attempt ID is empty. The Builder keeps
            // its state, so build() can be called again after changes, and each call returns a new
            // instance.
            return PaymentParameters(
                amountMoney = amount,
                tipMoney = tipMoney,
                appFeeMoney = appFeeMoney,
                autocomplete = autocomplete,
                acceptPartialAuthorization = acceptPartialAuthorization,
                delayAction = delayAction,
                delayDuration = delayDuration,
                customerId = customerId,
                teamMemberId = teamMemberId,
                locationId = locationId,
                orderId = orderId,
                referenceId = referenceId,
                note = note,
                statementDescription = statementDescription,
                processingMode = processingMode,
                paymentAttemptId = paymentAttemptId,
                allowCardSurcharge = allowCardSurcharge
            )
        }
    }

    /**
     * Two instances are equal only when all seventeen properties match, with null equal only to
     * null. This must compare the same properties hashCode() mixes, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentParameters) return false

        if (amountMoney != other.amountMoney) return false
        if (tipMoney != other.tipMoney) return false
        if (paymentAttemptId != other.paymentAttemptId) return false
        if (acceptPartialAuthorization != other.acceptPartialAuthorization) return false
        if (appFeeMoney != other.appFeeMoney) return false
        if (orderId != other.orderId) return false
        if (autocomplete != other.autocomplete) return false
        if (delayDuration != other.delayDuration) return false
        if (delayAction != other.delayAction) return false
        if (teamMemberId != other.teamMemberId) return false
        if (customerId != other.customerId) return false
        if (locationId != other.locationId) return false
        if (referenceId != other.referenceId) return false
        if (note != other.note) return false
        if (statementDescription != other.statementDescription) return false
        if (processingMode != other.processingMode) return false
        if (allowCardSurcharge != other.allowCardSurcharge) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with null contributing 0. Int
     * overflow wraps silently. For example, with only two terms, amountMoney hash 5 and a null tip
     * give 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = amountMoney.hashCode()
        result = 31 * result + (tipMoney?.hashCode() ?: 0)
        result = 31 * result + paymentAttemptId.hashCode()
        result = 31 * result + acceptPartialAuthorization.hashCode()
        result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + autocomplete.hashCode()
        result = 31 * result + (delayDuration?.hashCode() ?: 0)
        result = 31 * result + (delayAction?.hashCode() ?: 0)
        result = 31 * result + (teamMemberId?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (statementDescription?.hashCode() ?: 0)
        result = 31 * result + processingMode.hashCode()
        result = 31 * result + allowCardSurcharge.hashCode()
        return result
    }

    /**
     * Null properties print as "null". Only paymentAttemptId is wrapped in single quotes.
     */
    override fun toString(): String {
        return "PaymentParameters(" +
                "amountMoney=$amountMoney, " +
                "tipMoney=$tipMoney, " +
                "paymentAttemptId='$paymentAttemptId', " +
                "acceptPartialAuthorization=$acceptPartialAuthorization, " +
                "appFeeMoney=$appFeeMoney, " +
                "orderId=$orderId, " +
                "autocomplete=$autocomplete, " +
                "delayDuration=$delayDuration, " +
                "delayAction=$delayAction, " +
                "teamMemberId=$teamMemberId, " +
                "customerId=$customerId, " +
                "locationId=$locationId, " +
                "referenceId=$referenceId, " +
                "note=$note, " +
                "statementDescription=$statementDescription, " +
                "processingMode=$processingMode, " +
                "allowCardSurcharge=$allowCardSurcharge" +
                ")"
    }
}
