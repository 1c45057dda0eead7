/*
 * Holds one payment record as an immutable Wire protocol-buffer message for Android, where every
 * scalar or nested-message field is nullable and every repeated field is a list that defaults to
 * empty. Scalar and message fields are constructor properties tagged with @WireField. The repeated
 * fields are re-declared in the class body so their lists pass through Wire's immutableCopyOf
 * before they are stored. The companion ADAPTER is handed to the AndroidMessage superclass at
 * construction and also backs CREATOR, so both wire encoding and Parcelable transport go through
 * it. newBuilder and copy derive changed instances, while equals, hashCode and toString give value
 * semantics over all fields plus unknownFields, with toString masking the fields marked redacted.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentAdapter
import unnamed.PaymentBuilder

/**
 * Represents a payment.
 */
class Payment(
    /** The payment's unique identifier. */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    val id: String? = null,
    /** When the payment was created. */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val created_at: String? = null,
    /** When the payment was last updated. */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
    )
    val updated_at: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 3,
    )
    val amount_money: Money? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 4,
    )
    val tip_money: Money? = null,
    @Deprecated(message = "tax_money is deprecated")
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 5,
    )
    val tax_money: Money? = null,
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 6,
    )
    val total_money: Money? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 7,
    )
    val app_fee_money: Money? = null,
    app_fee_allocations: List<AppFeeAllocation> = emptyList(),
    @field:WireField(
        tag = 35,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 9,
    )
    val approved_money: Money? = null,
    @Deprecated(message = "payment_fees_spec is deprecated")
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
        schemaIndex = 10,
    )
    val payment_fees_spec: PaymentFeesSpec? = null,
    processing_fee: List<ProcessingFee> = emptyList(),
    app_processing_fee: List<AppProcessingFee> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        schemaIndex = 13,
    )
    val refunded_money: Money? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 14,
    )
    val status: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 15,
    )
    val delay_duration: String? = null,
    @field:WireField(
        tag = 43,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 16,
    )
    val delay_action: String? = null,
    @field:WireField(
        tag = 44,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 17,
    )
    val delayed_until: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 18,
    )
    val source_type: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
        schemaIndex = 19,
    )
    val card_details: CardPaymentDetails? = null,
    @Deprecated(message = "balance_details is deprecated")
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.protos.connect.v2.BalancePaymentDetails#ADAPTER",
        schemaIndex = 20,
    )
    val balance_details: BalancePaymentDetails? = null,
    @field:WireField(
        tag = 39,
        adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
        schemaIndex = 21,
    )
    val cash_details: CashPaymentDetails? = null,
    @field:WireField(
        tag = 49,
        adapter = "com.squareup.protos.connect.v2.BankAccountPaymentDetails#ADAPTER",
        schemaIndex = 22,
    )
    val bank_account_details: BankAccountPaymentDetails? = null,
    @field:WireField(
        tag = 65,
        adapter = "com.squareup.protos.connect.v2.ElectronicMoneyDetails#ADAPTER",
        schemaIndex = 23,
    )
    val electronic_money_details: ElectronicMoneyDetails? = null,
    @field:WireField(
        tag = 40,
        adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
        schemaIndex = 24,
    )
    val external_details: ExternalPaymentDetails? = null,
    @field:WireField(
        tag = 48,
        adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
        schemaIndex = 25,
    )
    val wallet_details: DigitalWalletDetails? = null,
    @field:WireField(
        tag = 54,
        adapter = "com.squareup.protos.connect.v2.BuyNowPayLaterDetails#ADAPTER",
        schemaIndex = 26,
    )
    val buy_now_pay_later_details: BuyNowPayLaterDetails? = null,
    @field:WireField(
        tag = 56,
        adapter = "com.squareup.protos.connect.v2.SquareAccountDetails#ADAPTER",
        schemaIndex = 27,
    )
    val square_account_details: SquareAccountDetails? = null,
    @field:WireField(
        tag = 60,
        adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
        schemaIndex = 28,
    )
    val healthcare_details: HealthcareDetails? = null,
    @field:WireField(
        tag = 69,
        adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails#ADAPTER",
        schemaIndex = 29,
    )
    val trusted_partner_details: TrustedPartnerDetails? = null,
    @field:WireField(
        tag = 74,
        adapter = "com.squareup.protos.connect.v2.StoredValuePaymentDetails#ADAPTER",
        schemaIndex = 30,
    )
    val stored_value_details: StoredValuePaymentDetails? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 31,
    )
    val location_id: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 32,
    )
    val order_id: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 33,
    )
    val reference_id: String? = null,
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 34,
    )
    val customer_id: String? = null,
    @Deprecated(message = "employee_id is deprecated")
    @field:WireField(
        tag = 37,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 35,
    )
    val employee_id: String? = null,
    @field:WireField(
        tag = 52,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 36,
    )
    val team_member_id: String? = null,
    refund_ids: List<String> = emptyList(),
    dispute_ids: List<String> = emptyList(),
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.protos.connect.v2.RiskEvaluation#ADAPTER",
        schemaIndex = 39,
    )
    val risk_evaluation: RiskEvaluation? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 40,
    )
    val terminal_checkout_id: String? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 41,
    )
    val account_id: String? = null,
    /** The buyer's email address. */
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        schemaIndex = 42,
    )
    val buyer_email_address: String? = null,
    /** The buyer's billing address. */
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
        redacted = true,
        schemaIndex = 43,
    )
    val billing_address: Address? = null,
    /** The buyer's shipping address. */
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
        redacted = true,
        schemaIndex = 44,
    )
    val shipping_address: Address? = null,
    /** An optional note to associate with the payment. */
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        schemaIndex = 45,
    )
    val note: String? = null,
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 46,
    )
    val statement_description_identifier: String? = null,
    capabilities: List<String> = emptyList(),
    /** List of disabled capabilities of the payment. */
    @field:WireField(
        tag = 58,
        adapter = "com.squareup.protos.connect.v2.CapabilitiesList#ADAPTER",
        schemaIndex = 48,
    )
    val disabled_capabilities: CapabilitiesList? = null,
    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 49,
    )
    val receipt_number: String? = null,
    @field:WireField(
        tag = 42,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 50,
    )
    val receipt_url: String? = null,
    /** Refund policy of this payment. */
    @field:WireField(
        tag = 45,
        adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
        schemaIndex = 51,
    )
    val refund_policy: RefundPolicy? = null,
    @field:WireField(
        tag = 50,
        adapter = "com.squareup.protos.connect.v2.RecurringPaymentDetails#ADAPTER",
        schemaIndex = 52,
    )
    val recurring_details: RecurringPaymentDetails? = null,
    @field:WireField(
        tag = 63,
        adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails#ADAPTER",
        schemaIndex = 53,
    )
    val issuer_installment_details: IssuerInstallmentDetails? = null,
    @field:WireField(
        tag = 51,
        adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
        schemaIndex = 54,
    )
    val device_details: DeviceDetails? = null,
    @field:WireField(
        tag = 53,
        adapter = "com.squareup.protos.connect.v2.ApplicationDetails#ADAPTER",
        schemaIndex = 55,
    )
    val application_details: ApplicationDetails? = null,
    @Deprecated(message = "foreign_exchange is deprecated")
    @field:WireField(
        tag = 55,
        adapter = "com.squareup.protos.connect.v2.ForeignExchange#ADAPTER",
        schemaIndex = 56,
    )
    val foreign_exchange: ForeignExchange? = null,
    @field:WireField(
        tag = 72,
        adapter = "com.squareup.protos.connect.v2.CurrencyExchange#ADAPTER",
        schemaIndex = 57,
    )
    val buyer_currency_exchange: CurrencyExchange? = null,
    @field:WireField(
        tag = 59,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 58,
    )
    val proposal_id: String? = null,
    /** Flag for offline payment. */
    @field:WireField(
        tag = 64,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 59,
    )
    val is_offline_payment: Boolean? = null,
    @field:WireField(
        tag = 67,
        adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
        schemaIndex = 60,
    )
    val offline_payment_details: OfflinePaymentDetails? = null,
    @field:WireField(
        tag = 62,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 61,
    )
    val is_test_payment: Boolean? = null,
    @field:WireField(
        tag = 68,
        adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
        schemaIndex = 62,
    )
    val super_pos_metadata: SuperPosMetadata? = null,
    @field:WireField(
        tag = 70,
        adapter = "com.squareup.protos.connect.v2.AuthenticationResult#ADAPTER",
        schemaIndex = 63,
    )
    val authentication_result: AuthenticationResult? = null,
    @field:WireField(
        tag = 75,
        adapter = "com.squareup.protos.connect.v2.BuyerDetails#ADAPTER",
        schemaIndex = 64,
    )
    val buyer_details: BuyerDetails? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 65,
    )
    val version_token: String? = null,
    @field:WireField(
        tag = 1010,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 66,
    )
    val version: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Payment, PaymentBuilder>(ADAPTER, unknownFields) {
    // The repeated fields are declared here rather than in the constructor because each stored
    // list must first go through immutableCopyOf. The constructor keeps only a plain parameter of
    // the same name. schemaIndex still follows constructor order, so this field's 8 places it
    // between app_fee_money (7) and approved_money (9), while its tag 73 is independent of that
    // position. The tag identifies the field on the wire; schemaIndex only records declaration
    // order, so renumbering one must not be mirrored into the other. REPEATED marks it as a list
    // field for the adapter.
    @field:WireField(
        tag = 73,
        adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    // The property shadows the constructor parameter of the same name. As a result, equals,
    // hashCode, toString, newBuilder and copy all read the list returned by immutableCopyOf, never
    // the caller's argument directly. The string argument names the field for the helper. An empty
    // list here is how "no allocations" is represented; there is no null state for repeated
    // fields.
    val app_fee_allocations: List<AppFeeAllocation> = immutableCopyOf("app_fee_allocations", app_fee_allocations)

    // schemaIndex 11 slots this list between payment_fees_spec (10) and app_processing_fee (12),
    // even though its tag 25 is lower than several tags declared earlier, such as tax_money's 26.
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 11,
    )
    // Same pattern as app_fee_allocations: the constructor default of emptyList flows through
    // immutableCopyOf. An empty result is later treated as absent by toString, which skips the
    // field entirely.
    val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

    // schemaIndex 12 keeps this list directly after processing_fee and before refunded_money (13),
    // with tag 36 chosen independently of that order.
    @field:WireField(
        tag = 36,
        adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 12,
    )
    // Like the other repeated fields, it is never null, so hashCode adds its list hash directly
    // instead of using the null-to-zero fallback applied to optional fields.
    val app_processing_fee: List<AppProcessingFee> = immutableCopyOf("app_processing_fee", app_processing_fee)

    /** The payment's refund IDs. */
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 37,
    )
    // Unlike the message lists, this list of plain strings is passed whole through sanitize in
    // toString, because it holds raw text rather than objects with their own toString.
    val refund_ids: List<String> = immutableCopyOf("refund_ids", refund_ids)

    /** The payment's dispute IDs. */
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 38,
    )
    // schemaIndex 38 follows refund_ids at 37, matching their adjacent tags 18 and 19. Equality on
    // this list depends on element order, so the same IDs in a different order make two payments
    // unequal.
    val dispute_ids: List<String> = immutableCopyOf("dispute_ids", dispute_ids)

    // This list of plain strings is separate from disabled_capabilities, which is a single
    // CapabilitiesList message at schemaIndex 48. Its own schemaIndex 47 puts it between
    // statement_description_identifier (46) and disabled_capabilities.
    @field:WireField(
        tag = 38,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 47,
    )
    // Stored through immutableCopyOf like the other five repeated fields. newBuilder hands it to
    // the builder slot sixthList, not to the slot named capabilities.
    val capabilities: List<String> = immutableCopyOf("capabilities", capabilities)

    // Produces a PaymentBuilder preloaded with every field of this message, so a caller can change
    // some of them and build a new Payment while this instance stays as it is. The builder's slot
    // names do not follow the proto field names, so the pairing can only be read from the
    // assignments below. Adding a field to the constructor needs a matching assignment here, or
    // the new field would be lost when a payment is rebuilt through the builder.
    override fun newBuilder(): PaymentBuilder {
        // Each call creates its own PaymentBuilder, so edits made on one builder obtained from
        // this payment do not appear in another.
        val builder = PaymentBuilder()
        // Text fields fill slots firstText through twentyThirdText in constructor order across the
        // whole method. For example, id goes to firstText, status to fourthText, note to
        // eighteenthText and version_token to twentyThirdText.
        builder.firstText = id
        builder.secondText = created_at
        builder.thirdText = updated_at
        // Money fields fill firstAmount through seventhAmount in constructor order. That includes
        // deprecated tax_money in thirdAmount, so a deprecated value still survives a rebuild.
        builder.firstAmount = amount_money
        builder.secondAmount = tip_money
        builder.thirdAmount = tax_money
        builder.fourthAmount = total_money
        builder.fifthAmount = app_fee_money
        // The six repeated fields go to firstList through sixthList in constructor order. The
        // lists handed over are the ones already returned by immutableCopyOf.
        builder.firstList = app_fee_allocations
        builder.sixthAmount = approved_money
        // payment_fees_spec is deprecated but is still copied, as are the other deprecated fields
        // below (balance_details, employee_id and foreign_exchange).
        builder.paymentFeesSpec = payment_fees_spec
        builder.secondList = processing_fee
        builder.thirdList = app_processing_fee
        builder.seventhAmount = refunded_money
        builder.fourthText = status
        builder.fifthText = delay_duration
        builder.sixthText = delay_action
        builder.seventhText = delayed_until
        builder.eighthText = source_type
        builder.cardPaymentDetails = card_details
        // Several slots below carry names unlike their fields. balance_details goes to rounding,
        // bank_account_details to balancePaymentDetails, device_details to delegate,
        // buyer_currency_exchange to getRuntimePermission, offline_payment_details to
        // requestPermissionsLauncher, and super_pos_metadata to store. Use these pairings as
        // written when tracing a value.
        builder.rounding = balance_details
        builder.cashDetails = cash_details
        // Despite the slot's name, this is bank_account_details; balance_details went into
        // rounding just above.
        builder.balancePaymentDetails = bank_account_details
        builder.moneyDetails = electronic_money_details
        builder.extDetails = external_details
        builder.walletDetails = wallet_details
        builder.bnpDetails = buy_now_pay_later_details
        builder.accountDetails = square_account_details
        builder.healthcareDetails = healthcare_details
        builder.trustedDetails = trusted_partner_details
        builder.storedDetails = stored_value_details
        builder.ninthText = location_id
        builder.tenthText = order_id
        builder.eleventhText = reference_id
        builder.twelfthText = customer_id
        builder.thirteenthText = employee_id
        builder.fourteenthText = team_member_id
        builder.fourthList = refund_ids
        builder.fifthList = dispute_ids
        builder.riskEvaluation = risk_evaluation
        builder.fifteenthText = terminal_checkout_id
        builder.sixteenthText = account_id
        // The redacted fields (buyer_email_address, billing_address, shipping_address and note)
        // are copied unmasked. Redaction applies only to toString output, not to the builder.
        builder.seventeenthText = buyer_email_address
        builder.billingAddress = billing_address
        builder.shippingAddress = shipping_address
        builder.eighteenthText = note
        builder.nineteenthText = statement_description_identifier
        builder.sixthList = capabilities
        // disabled_capabilities, a CapabilitiesList message, goes to the slot named capabilities.
        // The capabilities string list went to sixthList one line earlier, so the two must not be
        // swapped.
        builder.capabilities = disabled_capabilities
        builder.twentiethText = receipt_number
        builder.twentyFirstText = receipt_url
        builder.refundPolicy = refund_policy
        builder.recurringDetails = recurring_details
        builder.issuerDetails = issuer_installment_details
        builder.delegate = device_details
        builder.applicationDetails = application_details
        builder.foreignExchange = foreign_exchange
        builder.getRuntimePermission = buyer_currency_exchange
        builder.twentySecondText = proposal_id
        // The two Boolean? flags go to firstFlag (is_offline_payment) and secondFlag
        // (is_test_payment). Null is passed through as null rather than being turned into false.
        builder.firstFlag = is_offline_payment
        builder.requestPermissionsLauncher = offline_payment_details
        builder.secondFlag = is_test_payment
        builder.store = super_pos_metadata
        builder.authenticationResult = authentication_result
        builder.buyerDetails = buyer_details
        builder.twentyThirdText = version_token
        // version is a Long? carried to longValue, while version_token, its string companion, went
        // to twentyThirdText just above.
        builder.longValue = version
        // Carries over the bytes of fields this class does not declare. Without this call, a
        // payment rebuilt through the builder would silently lose tags it received but does not
        // model.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality across every declared field plus unknownFields, checked one field at a time
    // with an early return on the first mismatch. It covers the same fields that hashCode mixes
    // in, so equal payments also get equal hash codes.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: comparing a payment to itself returns true without walking all the
        // fields.
        if (other === this) return true
        // Payment is a final Kotlin class, so this check only accepts real Payment instances and
        // rejects null and other message types.
        if (other !is Payment) return false
        // Unknown fields are compared first. Two payments with identical declared fields but
        // different unrecognized bytes are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (created_at != other.created_at) return false
        if (updated_at != other.updated_at) return false
        if (amount_money != other.amount_money) return false
        if (tip_money != other.tip_money) return false
        // Deprecated fields such as tax_money still take part in equality, so changing only a
        // deprecated value makes two payments unequal.
        if (tax_money != other.tax_money) return false
        if (total_money != other.total_money) return false
        if (app_fee_money != other.app_fee_money) return false
        // List comparison is element by element and order-sensitive. Two empty lists are equal,
        // and because lists are never null, no null branch is needed here.
        if (app_fee_allocations != other.app_fee_allocations) return false
        if (approved_money != other.approved_money) return false
        if (payment_fees_spec != other.payment_fees_spec) return false
        if (processing_fee != other.processing_fee) return false
        if (app_processing_fee != other.app_processing_fee) return false
        if (refunded_money != other.refunded_money) return false
        if (status != other.status) return false
        if (delay_duration != other.delay_duration) return false
        if (delay_action != other.delay_action) return false
        if (delayed_until != other.delayed_until) return false
        if (source_type != other.source_type) return false
        if (card_details != other.card_details) return false
        if (balance_details != other.balance_details) return false
        if (cash_details != other.cash_details) return false
        if (bank_account_details != other.bank_account_details) return false
        if (electronic_money_details != other.electronic_money_details) return false
        if (external_details != other.external_details) return false
        if (wallet_details != other.wallet_details) return false
        if (buy_now_pay_later_details != other.buy_now_pay_later_details) return false
        if (square_account_details != other.square_account_details) return false
        if (healthcare_details != other.healthcare_details) return false
        if (trusted_partner_details != other.trusted_partner_details) return false
        if (stored_value_details != other.stored_value_details) return false
        if (location_id != other.location_id) return false
        if (order_id != other.order_id) return false
        if (reference_id != other.reference_id) return false
        if (customer_id != other.customer_id) return false
        if (employee_id != other.employee_id) return false
        if (team_member_id != other.team_member_id) return false
        if (refund_ids != other.refund_ids) return false
        if (dispute_ids != other.dispute_ids) return false
        if (risk_evaluation != other.risk_evaluation) return false
        if (terminal_checkout_id != other.terminal_checkout_id) return false
        if (account_id != other.account_id) return false
        // Redacted fields are compared by their real values even though toString hides them. Two
        // payments can therefore print identically yet be unequal.
        if (buyer_email_address != other.buyer_email_address) return false
        if (billing_address != other.billing_address) return false
        if (shipping_address != other.shipping_address) return false
        if (note != other.note) return false
        if (statement_description_identifier != other.statement_description_identifier) return false
        if (capabilities != other.capabilities) return false
        if (disabled_capabilities != other.disabled_capabilities) return false
        if (receipt_number != other.receipt_number) return false
        if (receipt_url != other.receipt_url) return false
        if (refund_policy != other.refund_policy) return false
        if (recurring_details != other.recurring_details) return false
        if (issuer_installment_details != other.issuer_installment_details) return false
        if (device_details != other.device_details) return false
        if (application_details != other.application_details) return false
        if (foreign_exchange != other.foreign_exchange) return false
        if (buyer_currency_exchange != other.buyer_currency_exchange) return false
        if (proposal_id != other.proposal_id) return false
        // Boolean? fields compare null, false and true as three distinct states. A payment with
        // is_offline_payment null does not equal one with false.
        if (is_offline_payment != other.is_offline_payment) return false
        if (offline_payment_details != other.offline_payment_details) return false
        if (is_test_payment != other.is_test_payment) return false
        if (super_pos_metadata != other.super_pos_metadata) return false
        if (authentication_result != other.authentication_result) return false
        if (buyer_details != other.buyer_details) return false
        if (version_token != other.version_token) return false
        // version is a Long? compared with ==, which checks value equality, not boxed identity.
        // For example, two payments whose version is 1010 are equal here even if the boxed objects
        // differ.
        if (version != other.version) return false
        // Reached only when no field differed, which includes the case of two payments with every
        // field null, every list empty and equal unknownFields.
        return true
    }

    // Computes a hash from unknownFields and every field in constructor order, and caches it in
    // the superclass's hashCode slot. Later calls then skip the full walk because the message is
    // immutable.
    override fun hashCode(): Int {
        // super.hashCode holds the cached value. It starts at 0, meaning the hash has not been
        // computed yet.
        var result = super.hashCode
        // Zero is the "not yet computed" marker. If the mixed hash itself happens to be 0, it is
        // recomputed on every call, with the same result each time.
        if (result == 0) {
            // The seed is the unknownFields hash, so payments differing only in unrecognized bytes
            // usually hash differently, in step with equals.
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null. For example, a running value of 10 and an id hash of 3 give 10*37+3 = 373.
            // Because of this, field order matters. Overflow simply wraps around as Int
            // arithmetic.
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (created_at?.hashCode() ?: 0)
            result = result * 37 + (updated_at?.hashCode() ?: 0)
            result = result * 37 + (amount_money?.hashCode() ?: 0)
            result = result * 37 + (tip_money?.hashCode() ?: 0)
            result = result * 37 + (tax_money?.hashCode() ?: 0)
            result = result * 37 + (total_money?.hashCode() ?: 0)
            result = result * 37 + (app_fee_money?.hashCode() ?: 0)
            // Lists are never null, so their hash is added directly. By the List contract, an
            // empty list contributes a fixed value rather than 0, so an empty list and a null
            // field do not hash the same.
            result = result * 37 + app_fee_allocations.hashCode()
            result = result * 37 + (approved_money?.hashCode() ?: 0)
            result = result * 37 + (payment_fees_spec?.hashCode() ?: 0)
            result = result * 37 + processing_fee.hashCode()
            result = result * 37 + app_processing_fee.hashCode()
            result = result * 37 + (refunded_money?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (delay_duration?.hashCode() ?: 0)
            result = result * 37 + (delay_action?.hashCode() ?: 0)
            result = result * 37 + (delayed_until?.hashCode() ?: 0)
            result = result * 37 + (source_type?.hashCode() ?: 0)
            result = result * 37 + (card_details?.hashCode() ?: 0)
            result = result * 37 + (balance_details?.hashCode() ?: 0)
            result = result * 37 + (cash_details?.hashCode() ?: 0)
            result = result * 37 + (bank_account_details?.hashCode() ?: 0)
            result = result * 37 + (electronic_money_details?.hashCode() ?: 0)
            result = result * 37 + (external_details?.hashCode() ?: 0)
            result = result * 37 + (wallet_details?.hashCode() ?: 0)
            result = result * 37 + (buy_now_pay_later_details?.hashCode() ?: 0)
            result = result * 37 + (square_account_details?.hashCode() ?: 0)
            result = result * 37 + (healthcare_details?.hashCode() ?: 0)
            result = result * 37 + (trusted_partner_details?.hashCode() ?: 0)
            result = result * 37 + (stored_value_details?.hashCode() ?: 0)
            result = result * 37 + (location_id?.hashCode() ?: 0)
            result = result * 37 + (order_id?.hashCode() ?: 0)
            result = result * 37 + (reference_id?.hashCode() ?: 0)
            result = result * 37 + (customer_id?.hashCode() ?: 0)
            result = result * 37 + (employee_id?.hashCode() ?: 0)
            result = result * 37 + (team_member_id?.hashCode() ?: 0)
            result = result * 37 + refund_ids.hashCode()
            result = result * 37 + dispute_ids.hashCode()
            result = result * 37 + (risk_evaluation?.hashCode() ?: 0)
            result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
            result = result * 37 + (account_id?.hashCode() ?: 0)
            // Redacted fields feed the hash with their real values, just as they take part in
            // equals.
            result = result * 37 + (buyer_email_address?.hashCode() ?: 0)
            result = result * 37 + (billing_address?.hashCode() ?: 0)
            result = result * 37 + (shipping_address?.hashCode() ?: 0)
            result = result * 37 + (note?.hashCode() ?: 0)
            result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
            result = result * 37 + capabilities.hashCode()
            result = result * 37 + (disabled_capabilities?.hashCode() ?: 0)
            result = result * 37 + (receipt_number?.hashCode() ?: 0)
            result = result * 37 + (receipt_url?.hashCode() ?: 0)
            result = result * 37 + (refund_policy?.hashCode() ?: 0)
            result = result * 37 + (recurring_details?.hashCode() ?: 0)
            result = result * 37 + (issuer_installment_details?.hashCode() ?: 0)
            result = result * 37 + (device_details?.hashCode() ?: 0)
            result = result * 37 + (application_details?.hashCode() ?: 0)
            result = result * 37 + (foreign_exchange?.hashCode() ?: 0)
            result = result * 37 + (buyer_currency_exchange?.hashCode() ?: 0)
            result = result * 37 + (proposal_id?.hashCode() ?: 0)
            // A null Boolean? adds 0, while false and true each add their own Boolean hash, so the
            // three states stay distinguishable.
            result = result * 37 + (is_offline_payment?.hashCode() ?: 0)
            result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
            result = result * 37 + (is_test_payment?.hashCode() ?: 0)
            result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
            result = result * 37 + (authentication_result?.hashCode() ?: 0)
            result = result * 37 + (buyer_details?.hashCode() ?: 0)
            result = result * 37 + (version_token?.hashCode() ?: 0)
            // version is the last field mixed in. A new field appended to the constructor needs a
            // step here, and a matching comparison in equals, to keep the two consistent.
            result = result * 37 + (version?.hashCode() ?: 0)
            // Stores the result so later calls return at the zero check without recomputing.
            super.hashCode = result
        }
        // Returns either the cached value or the freshly computed one.
        return result
    }

    // Builds "Payment{...}" listing only fields that are set: non-null values and non-empty lists.
    // String fields pass through Wire's sanitize, nested messages use their own toString, and
    // redacted fields print a fixed placeholder instead of their value. Inside buildString, length
    // refers only to the inner builder, not to the "Payment{" prefix, which is joined on
    // afterwards. For example, a payment with only version 3 prints Payment{version=3}, and an
    // all-empty payment prints Payment{}.
    override fun toString(): String = "Payment{" + buildString {
        // id is first, so it needs no separator check; it is appended only when present.
        if (id != null) {
            append("id=").append(sanitize(id))
        }

        if (created_at != null) {
            // A ", " separator is added only if something was already written. Whichever field is
            // first present therefore starts right after the brace, with no leading comma.
            if (length > 0) { append(", ") }
            append("created_at=").append(sanitize(created_at))
        }

        if (updated_at != null) {
            if (length > 0) { append(", ") }
            append("updated_at=").append(sanitize(updated_at))
        }

        if (amount_money != null) {
            if (length > 0) { append(", ") }
            // Nested messages are appended through their own toString, so any masking inside Money
            // or the other message types comes from those classes.
            append("amount_money=").append(amount_money)
        }

        if (tip_money != null) {
            if (length > 0) { append(", ") }
            append("tip_money=").append(tip_money)
        }

        if (tax_money != null) {
            if (length > 0) { append(", ") }
            append("tax_money=").append(tax_money)
        }

        if (total_money != null) {
            if (length > 0) { append(", ") }
            append("total_money=").append(total_money)
        }

        if (app_fee_money != null) {
            if (length > 0) { append(", ") }
            append("app_fee_money=").append(app_fee_money)
        }

        // Repeated fields are printed only when they hold elements. An empty list is left out just
        // like a null scalar.
        if (app_fee_allocations.isNotEmpty()) {
            if (length > 0) { append(", ") }
            append("app_fee_allocations=").append(app_fee_allocations)
        }

        if (approved_money != null) {
            if (length > 0) { append(", ") }
            append("approved_money=").append(approved_money)
        }

        if (payment_fees_spec != null) {
            if (length > 0) { append(", ") }
            append("payment_fees_spec=").append(payment_fees_spec)
        }

        if (processing_fee.isNotEmpty()) {
            if (length > 0) { append(", ") }
            append("processing_fee=").append(processing_fee)
        }

        if (app_processing_fee.isNotEmpty()) {
            if (length > 0) { append(", ") }
            append("app_processing_fee=").append(app_processing_fee)
        }

        if (refunded_money != null) {
            if (length > 0) { append(", ") }
            append("refunded_money=").append(refunded_money)
        }

        if (status != null) {
            if (length > 0) { append(", ") }
            // Plain strings go through sanitize before printing, while Money and other messages do
            // not. A new String field should follow the same pattern.
            append("status=").append(sanitize(status))
        }

        if (delay_duration != null) {
            if (length > 0) { append(", ") }
            append("delay_duration=").append(sanitize(delay_duration))
        }

        if (delay_action != null) {
            if (length > 0) { append(", ") }
            append("delay_action=").append(sanitize(delay_action))
        }

        if (delayed_until != null) {
            if (length > 0) { append(", ") }
            append("delayed_until=").append(sanitize(delayed_until))
        }

        if (source_type != null) {
            if (length > 0) { append(", ") }
            append("source_type=").append(sanitize(source_type))
        }

        if (card_details != null) {
            if (length > 0) { append(", ") }
            append("card_details=").append(card_details)
        }

        if (balance_details != null) {
            if (length > 0) { append(", ") }
            append("balance_details=").append(balance_details)
        }

        if (cash_details != null) {
            if (length > 0) { append(", ") }
            append("cash_details=").append(cash_details)
        }

        if (bank_account_details != null) {
            if (length > 0) { append(", ") }
            append("bank_account_details=").append(bank_account_details)
        }

        if (electronic_money_details != null) {
            if (length > 0) { append(", ") }
            append("electronic_money_details=").append(electronic_money_details)
        }

        if (external_details != null) {
            if (length > 0) { append(", ") }
            append("external_details=").append(external_details)
        }

        if (wallet_details != null) {
            if (length > 0) { append(", ") }
            append("wallet_details=").append(wallet_details)
        }

        if (buy_now_pay_later_details != null) {
            if (length > 0) { append(", ") }
            append("buy_now_pay_later_details=").append(buy_now_pay_later_details)
        }

        if (square_account_details != null) {
            if (length > 0) { append(", ") }
            append("square_account_details=").append(square_account_details)
        }

        if (healthcare_details != null) {
            if (length > 0) { append(", ") }
            append("healthcare_details=").append(healthcare_details)
        }

        if (trusted_partner_details != null) {
            if (length > 0) { append(", ") }
            append("trusted_partner_details=").append(trusted_partner_details)
        }

        if (stored_value_details != null) {
            if (length > 0) { append(", ") }
            append("stored_value_details=").append(stored_value_details)
        }

        if (location_id != null) {
            if (length > 0) { append(", ") }
            append("location_id=").append(sanitize(location_id))
        }

        if (order_id != null) {
            if (length > 0) { append(", ") }
            append("order_id=").append(sanitize(order_id))
        }

        if (reference_id != null) {
            if (length > 0) { append(", ") }
            append("reference_id=").append(sanitize(reference_id))
        }

        if (customer_id != null) {
            if (length > 0) { append(", ") }
            append("customer_id=").append(sanitize(customer_id))
        }

        if (employee_id != null) {
            if (length > 0) { append(", ") }
            append("employee_id=").append(sanitize(employee_id))
        }

        if (team_member_id != null) {
            if (length > 0) { append(", ") }
            append("team_member_id=").append(sanitize(team_member_id))
        }

        if (refund_ids.isNotEmpty()) {
            if (length > 0) { append(", ") }
            // The whole refund_ids list goes through sanitize at once, unlike the message lists
            // above, which are appended directly.
            append("refund_ids=").append(sanitize(refund_ids))
        }

        if (dispute_ids.isNotEmpty()) {
            if (length > 0) { append(", ") }
            append("dispute_ids=").append(sanitize(dispute_ids))
        }

        if (risk_evaluation != null) {
            if (length > 0) { append(", ") }
            append("risk_evaluation=").append(risk_evaluation)
        }

        if (terminal_checkout_id != null) {
            if (length > 0) { append(", ") }
            append("terminal_checkout_id=").append(sanitize(terminal_checkout_id))
        }

        if (account_id != null) {
            if (length > 0) { append(", ") }
            append("account_id=").append(sanitize(account_id))
        }

        if (buyer_email_address != null) {
            if (length > 0) { append(", ") }
            // buyer_email_address is marked redacted, so only its presence is shown. A fixed
            // placeholder string stands in for the value, and a null address is omitted entirely.
            append("buyer_email_address=").append("\u2588\u2588")
        }

        if (billing_address != null) {
            if (length > 0) { append(", ") }
            // billing_address is likewise redacted. The Address itself is never printed, not even
            // through its own toString.
            append("billing_address=").append("\u2588\u2588")
        }

        if (shipping_address != null) {
            if (length > 0) { append(", ") }
            // shipping_address is masked with the same placeholder, matching redacted = true on
            // its field.
            append("shipping_address=").append("\u2588\u2588")
        }

        if (note != null) {
            if (length > 0) { append(", ") }
            // note is the last redacted field; later string fields return to sanitize.
            append("note=").append("\u2588\u2588")
        }

        if (statement_description_identifier != null) {
            if (length > 0) { append(", ") }
            append("statement_description_identifier=").append(sanitize(statement_description_identifier))
        }

        if (capabilities.isNotEmpty()) {
            if (length > 0) { append(", ") }
            // The capabilities string list is sanitized as a whole. disabled_capabilities, just
            // below, is a message printed through its own toString.
            append("capabilities=").append(sanitize(capabilities))
        }

        if (disabled_capabilities != null) {
            if (length > 0) { append(", ") }
            append("disabled_capabilities=").append(disabled_capabilities)
        }

        if (receipt_number != null) {
            if (length > 0) { append(", ") }
            append("receipt_number=").append(sanitize(receipt_number))
        }

        if (receipt_url != null) {
            if (length > 0) { append(", ") }
            append("receipt_url=").append(sanitize(receipt_url))
        }

        if (refund_policy != null) {
            if (length > 0) { append(", ") }
            append("refund_policy=").append(refund_policy)
        }

        if (recurring_details != null) {
            if (length > 0) { append(", ") }
            append("recurring_details=").append(recurring_details)
        }

        if (issuer_installment_details != null) {
            if (length > 0) { append(", ") }
            append("issuer_installment_details=").append(issuer_installment_details)
        }

        if (device_details != null) {
            if (length > 0) { append(", ") }
            append("device_details=").append(device_details)
        }

        if (application_details != null) {
            if (length > 0) { append(", ") }
            append("application_details=").append(application_details)
        }

        if (foreign_exchange != null) {
            if (length > 0) { append(", ") }
            append("foreign_exchange=").append(foreign_exchange)
        }

        if (buyer_currency_exchange != null) {
            if (length > 0) { append(", ") }
            append("buyer_currency_exchange=").append(buyer_currency_exchange)
        }

        if (proposal_id != null) {
            if (length > 0) { append(", ") }
            append("proposal_id=").append(sanitize(proposal_id))
        }

        if (is_offline_payment != null) {
            if (length > 0) { append(", ") }
            // Boolean? values are appended directly, giving true or false. A null flag is skipped
            // rather than printed as false.
            append("is_offline_payment=").append(is_offline_payment)
        }

        if (offline_payment_details != null) {
            if (length > 0) { append(", ") }
            append("offline_payment_details=").append(offline_payment_details)
        }

        if (is_test_payment != null) {
            if (length > 0) { append(", ") }
            append("is_test_payment=").append(is_test_payment)
        }

        if (super_pos_metadata != null) {
            if (length > 0) { append(", ") }
            append("super_pos_metadata=").append(super_pos_metadata)
        }

        if (authentication_result != null) {
            if (length > 0) { append(", ") }
            append("authentication_result=").append(authentication_result)
        }

        if (buyer_details != null) {
            if (length > 0) { append(", ") }
            append("buyer_details=").append(buyer_details)
        }

        if (version_token != null) {
            if (length > 0) { append(", ") }
            append("version_token=").append(sanitize(version_token))
        }

        if (version != null) {
            if (length > 0) { append(", ") }
            // version is a Long appended directly, without sanitize. The closing brace is added
            // after buildString returns.
            append("version=").append(version)
        }
    } + "}"

    // Returns a new Payment in which any named argument replaces the matching field, and every
    // other field, including unknownFields, defaults to this instance's value. Arguments are
    // passed to the constructor by position, so this list must stay in exactly the constructor's
    // order. Many neighbours share the type String? or Money?, so a misordering would still
    // compile while moving values into the wrong fields. Passed lists go through immutableCopyOf
    // again in the new instance's body.
    fun copy(
        id: String? = this.id,
        created_at: String? = this.created_at,
        updated_at: String? = this.updated_at,
        amount_money: Money? = this.amount_money,
        tip_money: Money? = this.tip_money,
        tax_money: Money? = this.tax_money,
        total_money: Money? = this.total_money,
        app_fee_money: Money? = this.app_fee_money,
        app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
        approved_money: Money? = this.approved_money,
        payment_fees_spec: PaymentFeesSpec? = this.payment_fees_spec,
        processing_fee: List<ProcessingFee> = this.processing_fee,
        app_processing_fee: List<AppProcessingFee> = this.app_processing_fee,
        refunded_money: Money? = this.refunded_money,
        status: String? = this.status,
        delay_duration: String? = this.delay_duration,
        delay_action: String? = this.delay_action,
        delayed_until: String? = this.delayed_until,
        source_type: String? = this.source_type,
        card_details: CardPaymentDetails? = this.card_details,
        balance_details: BalancePaymentDetails? = this.balance_details,
        cash_details: CashPaymentDetails? = this.cash_details,
        bank_account_details: BankAccountPaymentDetails? = this.bank_account_details,
        electronic_money_details: ElectronicMoneyDetails? = this.electronic_money_details,
        external_details: ExternalPaymentDetails? = this.external_details,
        wallet_details: DigitalWalletDetails? = this.wallet_details,
        buy_now_pay_later_details: BuyNowPayLaterDetails? = this.buy_now_pay_later_details,
        square_account_details: SquareAccountDetails? = this.square_account_details,
        healthcare_details: HealthcareDetails? = this.healthcare_details,
        trusted_partner_details: TrustedPartnerDetails? = this.trusted_partner_details,
        stored_value_details: StoredValuePaymentDetails? = this.stored_value_details,
        location_id: String? = this.location_id,
        order_id: String? = this.order_id,
        reference_id: String? = this.reference_id,
        customer_id: String? = this.customer_id,
        employee_id: String? = this.employee_id,
        team_member_id: String? = this.team_member_id,
        refund_ids: List<String> = this.refund_ids,
        dispute_ids: List<String> = this.dispute_ids,
        risk_evaluation: RiskEvaluation? = this.risk_evaluation,
        terminal_checkout_id: String? = this.terminal_checkout_id,
        account_id: String? = this.account_id,
        buyer_email_address: String? = this.buyer_email_address,
        billing_address: Address? = this.billing_address,
        shipping_address: Address? = this.shipping_address,
        note: String? = this.note,
        statement_description_identifier: String? = this.statement_description_identifier,
        capabilities: List<String> = this.capabilities,
        disabled_capabilities: CapabilitiesList? = this.disabled_capabilities,
        receipt_number: String? = this.receipt_number,
        receipt_url: String? = this.receipt_url,
        refund_policy: RefundPolicy? = this.refund_policy,
        recurring_details: RecurringPaymentDetails? = this.recurring_details,
        issuer_installment_details: IssuerInstallmentDetails? = this.issuer_installment_details,
        device_details: DeviceDetails? = this.device_details,
        application_details: ApplicationDetails? = this.application_details,
        foreign_exchange: ForeignExchange? = this.foreign_exchange,
        buyer_currency_exchange: CurrencyExchange? = this.buyer_currency_exchange,
        proposal_id: String? = this.proposal_id,
        is_offline_payment: Boolean? = this.is_offline_payment,
        offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details,
        is_test_payment: Boolean? = this.is_test_payment,
        super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
        authentication_result: AuthenticationResult? = this.authentication_result,
        buyer_details: BuyerDetails? = this.buyer_details,
        version_token: String? = this.version_token,
        version: Long? = this.version,
        unknownFields: ByteString = this.unknownFields,
    ): Payment = Payment(
        id, created_at, updated_at, amount_money, tip_money, tax_money, total_money, app_fee_money,
        app_fee_allocations, approved_money, payment_fees_spec, processing_fee, app_processing_fee,
        refunded_money, status, delay_duration, delay_action, delayed_until, source_type, card_details,
        balance_details, cash_details, bank_account_details, electronic_money_details, external_details,
        wallet_details, buy_now_pay_later_details, square_account_details, healthcare_details,
        trusted_partner_details, stored_value_details, location_id, order_id, reference_id, customer_id,
        employee_id, team_member_id, refund_ids, dispute_ids, risk_evaluation, terminal_checkout_id, account_id,
        buyer_email_address, billing_address, shipping_address, note, statement_description_identifier,
        capabilities, disabled_capabilities, receipt_number, receipt_url, refund_policy, recurring_details,
        issuer_installment_details, device_details, application_details, foreign_exchange,
        buyer_currency_exchange, proposal_id, is_offline_payment, offline_payment_details, is_test_payment,
        super_pos_metadata, authentication_result, buyer_details, version_token, version, unknownFields,
    )

    // Holds the shared adapter and Parcelable creator used by every Payment instance.
    companion object {
        // Fixed Java serialization version id for this message class.
        private const val serialVersionUID: Long = 0L

        // The adapter passed to AndroidMessage by every constructor call. It is built by
        // PaymentAdapter from LENGTH_DELIMITED encoding, the Payment class, the message's type
        // URL, PROTO_2 syntax, a null argument and the .proto source path. Under proto2, a missing
        // field is represented as null, which matches the nullable fields above. @JvmField exposes
        // it as a plain static field for Java callers.
        @JvmField
        val ADAPTER: ProtoAdapter<Payment> = PaymentAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Payment::class,
            "type.googleapis.com/squareup.connect.v2.Payment",
            Syntax.PROTO_2,
            null,
            "squareup/pago/external/payments_model.proto",
        )

        // Android finds a Parcelable's creator through a static field named CREATOR, which
        // @JvmField provides instead of a companion getter. newCreator builds that creator around
        // ADAPTER, so parcels are read with the same adapter used for wire encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)
    }
}
