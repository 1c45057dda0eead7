/*
 * Holds one request to create a payment as an immutable Wire protobuf message that can also be
 * passed between Android components as a Parcelable. Single-valued fields are nullable constructor
 * properties. The five repeated fields are declared in the class body so that their constructor
 * arguments go through immutableCopyOf before being stored. The companion ADAPTER is passed to the
 * AndroidMessage superclass and also backs CREATOR, so encoding, decoding and parceling all run
 * through it. copy, newBuilder, equals and hashCode each list every field plus unknownFields, and
 * toString lists every field, so adding or removing a field means editing all of them together
 * with the constructor.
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
import unnamed.CreatePaymentRequestAdapter
import unnamed.CreatePaymentRequestBuilder

/**
 * A request to create a payment.
 */
class CreatePaymentRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 0
  )
  val source_id: String? = null,

  @field:WireField(
      tag = 33,
      adapter = "com.squareup.protos.connect.v2.CardPresentOptions#ADAPTER",
      schemaIndex = 1
  )
  val card_present_options: CardPresentOptions? = null,

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  val idempotency_key: String? = null,

  /** Amount of money. */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 3
  )
  val amount_money: Money? = null,

  /** Amount of money to tip the seller. */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 4
  )
  val tip_money: Money? = null,

  @Deprecated(message = "")
  @field:WireField(
      tag = 19,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 5
  )
  val tax_money: Money? = null,

  /** Amount of money the customer is being surcharged. */
  @field:WireField(
      tag = 62,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 6
  )
  val card_surcharge_money: Money? = null,

  /** The amount the integrator would like to allocate as an app fee */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
      schemaIndex = 7
  )
  val app_fee_money: Money? = null,

  app_fee_allocations: List<AppFeeAllocation> = emptyList(),

  @field:WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 9
  )
  val app_fee_location_id: String? = null,

  @Deprecated(message = "")
  @field:WireField(
      tag = 25,
      adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
      schemaIndex = 10
  )
  val payment_fees_spec: PaymentFeesSpec? = null,

  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 11
  )
  val delay_duration: String? = null,

  @field:WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 12
  )
  val delay_action: String? = null,

  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 13
  )
  val autocomplete: Boolean? = null,

  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 14
  )
  val create_order: Boolean? = null,

  /** The ID of the order associated with the payment. */
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 15
  )
  val order_id: String? = null,

  /** The ID of the customer associated with the payment. */
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 16
  )
  val customer_id: String? = null,

  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 17
  )
  val location_id: String? = null,

  @Deprecated(message = "")
  @field:WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 18
  )
  val employee_id: String? = null,

  @field:WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 19
  )
  val team_member_id: String? = null,

  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 20
  )
  val reference_id: String? = null,

  @field:WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 21
  )
  val verification_token: String? = null,

  @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 22
  )
  val terminal_checkout_id: String? = null,

  @field:WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 23
  )
  val accept_partial_authorization: Boolean? = null,

  @field:WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 24
  )
  val buyer_email_address: String? = null,

  @field:WireField(
      tag = 60,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 25
  )
  val buyer_first_name: String? = null,

  /** Buyer's last name */
  @field:WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 26
  )
  val buyer_last_name: String? = null,

  /** Buyer's phone number */
  @field:WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 27
  )
  val buyer_phone_number: String? = null,

  /** An address for the billing provided by the buyer. */
  @field:WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true,
      schemaIndex = 28
  )
  val billing_address: Address? = null,

  /** An address for shipping provided by the buyer. */
  @field:WireField(
      tag = 22,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true,
      schemaIndex = 29
  )
  val shipping_address: Address? = null,

  /** An optional note to associate with the payment. */
  @field:WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 30
  )
  val note: String? = null,

  @field:WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 31
  )
  val statement_description_identifier: String? = null,

  @field:WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 32
  )
  val requested_statement_description: String? = null,

  revenue_association_tags: List<String> = emptyList(),

  @field:WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 34
  )
  val application_id_attribution: String? = null,

  @field:WireField(
      tag = 31,
      adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
      schemaIndex = 35
  )
  val geo_location: GeoLocation? = null,

  auxiliary_info: List<AuxiliaryInfo> = emptyList(),

  /** Details required for Cash transactions */
  @field:WireField(
      tag = 34,
      adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
      schemaIndex = 37
  )
  val cash_details: CashPaymentDetails? = null,

  /** Details required for External transactions */
  @field:WireField(
      tag = 35,
      adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
      schemaIndex = 38
  )
  val external_details: ExternalPaymentDetails? = null,

  @field:WireField(
      tag = 56,
      adapter = "com.squareup.protos.connect.v2.AsyncTransactionCreationDetails#ADAPTER",
      schemaIndex = 39
  )
  val async_transaction_creation_details: AsyncTransactionCreationDetails? = null,

  /** Card Pay-In specific details. */
  @field:WireField(
      tag = 37,
      adapter = "com.squareup.protos.connect.v2.CardPayInDetails#ADAPTER",
      schemaIndex = 40
  )
  val payin_details: CardPayInDetails? = null,

  /** BillPay PULL specific details. */
  @field:WireField(
      tag = 52,
      adapter = "com.squareup.protos.connect.v2.BillPayPullDetails#ADAPTER",
      schemaIndex = 41
  )
  val billpay_pull_details: BillPayPullDetails? = null,

  @field:WireField(
      tag = 41,
      adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
      schemaIndex = 42
  )
  val device_details: DeviceDetails? = null,

  @field:WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 43
  )
  val square_product: String? = null,

  additional_square_product_details: List<AdditionalSquareProductDetails> = emptyList(),

  @field:WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 45
  )
  val fee_plan_product: String? = null,

  @field:WireField(
      tag = 40,
      adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
      schemaIndex = 46
  )
  val refund_policy: RefundPolicy? = null,

  @field:WireField(
      tag = 42,
      adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
      schemaIndex = 47
  )
  val peripheral_metadata: PeripheralMetadata? = null,

  @field:WireField(
      tag = 43,
      adapter = "com.squareup.protos.connect.v2.CustomerDetails#ADAPTER",
      schemaIndex = 48
  )
  val customer_details: CustomerDetails? = null,

  /** Recurring Payment attributes. */
  @field:WireField(
      tag = 44,
      adapter = "com.squareup.protos.connect.v2.RecurringPaymentDetails#ADAPTER",
      schemaIndex = 49
  )
  val recurring_details: RecurringPaymentDetails? = null,

  @field:WireField(
      tag = 64,
      adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails#ADAPTER",
      schemaIndex = 50
  )
  val issuer_installment_details: IssuerInstallmentDetails? = null,

  @field:WireField(
      tag = 54,
      adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
      schemaIndex = 51
  )
  val healthcare_details: HealthcareDetails? = null,

  @field:WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 52
  )
  val request_context_token: String? = null,

  @field:WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 53
  )
  val is_offline_request: Boolean? = null,

  /** Used to mark a charge request as a debt repayment. */
  @field:WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 54
  )
  val is_debt_repayment: Boolean? = null,

  @field:WireField(
      tag = 65,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 55
  )
  val use_preauthorization: Boolean? = null,

  /** Represents a payment proposal. */
  @field:WireField(
      tag = 55,
      adapter = "com.squareup.protos.connect.v2.PaymentProposalDetails#ADAPTER",
      schemaIndex = 56
  )
  val payment_proposal_details: PaymentProposalDetails? = null,

  /** Contains information relevant to an offline payment. */
  @field:WireField(
      tag = 66,
      adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
      schemaIndex = 57
  )
  val offline_payment_details: OfflinePaymentDetails? = null,

  @field:WireField(
      tag = 68,
      adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
      schemaIndex = 58
  )
  val super_pos_metadata: SuperPosMetadata? = null,

  /** Includes details relevant to a payment done with a card. */
  @field:WireField(
      tag = 69,
      adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
      schemaIndex = 59
  )
  val card_details: CardPaymentDetails? = null,

  additional_signals: List<Signal> = emptyList(),

  @field:WireField(
      tag = 72,
      adapter = "com.squareup.protos.connect.v2.BuyerDetails#ADAPTER",
      schemaIndex = 61
  )
  val buyer_details: BuyerDetails? = null,

  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreatePaymentRequest, CreatePaymentRequestBuilder>(ADAPTER, unknownFields) {

  // Repeated fields hold immutable copies of the given lists.

  @field:WireField(
      tag = 70,
      adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 8
  )
  // This is a body property so that the constructor argument with the same name can pass through
  // immutableCopyOf first; the first argument is the field's name as a string. Its schemaIndex of
  // 8 keeps its place between app_fee_money (7) and app_fee_location_id (9) in declaration order.
  // The wire tag 70 does not follow that order, just as card_present_options has index 1 but tag
  // 33. An empty argument gives an empty list, and toString then leaves the field out.
  val app_fee_allocations: List<AppFeeAllocation> =
      immutableCopyOf("app_fee_allocations", app_fee_allocations)

  // The REPEATED label with the STRING adapter makes each element a separate string entry under
  // tag 27. schemaIndex 33 places the field after requested_statement_description (32) and before
  // application_id_attribution (34), even though it is declared down here in the body.
  @field:WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 33
  )
  // This property shadows the constructor parameter with the same name. On the right-hand side the
  // name still refers to the parameter, so what gets stored is the result of immutableCopyOf
  // rather than the argument itself.
  val revenue_association_tags: List<String> =
      immutableCopyOf("revenue_association_tags", revenue_association_tags)

  /** Auxiliary information about this payment request, in a structured format. */
  @field:WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 36
  )
  // Like the other repeated fields, this one defaults to an empty list rather than null. Code that
  // reads it tests isNotEmpty, as toString does, and never needs a null check.
  val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  // Each element is encoded with the AdditionalSquareProductDetails adapter under tag 63.
  // schemaIndex 44 keeps the field between square_product (43) and fee_plan_product (45).
  @field:WireField(
      tag = 63,
      adapter = "com.squareup.protos.connect.v2.AdditionalSquareProductDetails#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 44
  )
  // The string passed first must match the property name so that anything immutableCopyOf reports
  // refers to the right field. Renaming the property without renaming this string would leave the
  // two out of step.
  val additional_square_product_details: List<AdditionalSquareProductDetails> =
      immutableCopyOf("additional_square_product_details", additional_square_product_details)

  // Tag 71 falls between card_details (69) and buyer_details (72). schemaIndex 60 likewise sits
  // between their indexes of 59 and 61, so the index and tag orders agree here, unlike for most
  // other fields.
  @field:WireField(
      tag = 71,
      adapter = "com.squareup.protos.connect.v2.Signal#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 60
  )
  // This is the last repeated field. After it, every field from schemaIndex 0 to 61 is declared
  // once, either in the constructor or in the body.
  val additional_signals: List<Signal> = immutableCopyOf("additional_signals", additional_signals)

  // Returns a new instance and leaves this one unchanged. Each parameter defaults to the current
  // value, so copy(note = null) clears only the note and keeps every other field and the unknown
  // fields. The result is built through the primary constructor, so list arguments pass through
  // immutableCopyOf again. The arguments below are positional, so their order must match the
  // constructor exactly. Swapping two parameters of the same type, such as two Money or two String
  // fields, would still compile and silently move values into the wrong fields.
  fun copy(
      source_id: String? = this.source_id,
      card_present_options: CardPresentOptions? = this.card_present_options,
      idempotency_key: String? = this.idempotency_key,
      amount_money: Money? = this.amount_money,
      tip_money: Money? = this.tip_money,
      tax_money: Money? = this.tax_money,
      card_surcharge_money: Money? = this.card_surcharge_money,
      app_fee_money: Money? = this.app_fee_money,
      app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
      app_fee_location_id: String? = this.app_fee_location_id,
      payment_fees_spec: PaymentFeesSpec? = this.payment_fees_spec,
      delay_duration: String? = this.delay_duration,
      delay_action: String? = this.delay_action,
      autocomplete: Boolean? = this.autocomplete,
      create_order: Boolean? = this.create_order,
      order_id: String? = this.order_id,
      customer_id: String? = this.customer_id,
      location_id: String? = this.location_id,
      employee_id: String? = this.employee_id,
      team_member_id: String? = this.team_member_id,
      reference_id: String? = this.reference_id,
      verification_token: String? = this.verification_token,
      terminal_checkout_id: String? = this.terminal_checkout_id,
      accept_partial_authorization: Boolean? = this.accept_partial_authorization,
      buyer_email_address: String? = this.buyer_email_address,
      buyer_first_name: String? = this.buyer_first_name,
      buyer_last_name: String? = this.buyer_last_name,
      buyer_phone_number: String? = this.buyer_phone_number,
      billing_address: Address? = this.billing_address,
      shipping_address: Address? = this.shipping_address,
      note: String? = this.note,
      statement_description_identifier: String? = this.statement_description_identifier,
      requested_statement_description: String? = this.requested_statement_description,
      revenue_association_tags: List<String> = this.revenue_association_tags,
      application_id_attribution: String? = this.application_id_attribution,
      geo_location: GeoLocation? = this.geo_location,
      auxiliary_info: List<AuxiliaryInfo> = this.auxiliary_info,
      cash_details: CashPaymentDetails? = this.cash_details,
      external_details: ExternalPaymentDetails? = this.external_details,
      async_transaction_creation_details: AsyncTransactionCreationDetails? = this.async_transaction_creation_details,
      payin_details: CardPayInDetails? = this.payin_details,
      billpay_pull_details: BillPayPullDetails? = this.billpay_pull_details,
      device_details: DeviceDetails? = this.device_details,
      square_product: String? = this.square_product,
      additional_square_product_details: List<AdditionalSquareProductDetails> = this.additional_square_product_details,
      fee_plan_product: String? = this.fee_plan_product,
      refund_policy: RefundPolicy? = this.refund_policy,
      peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
      customer_details: CustomerDetails? = this.customer_details,
      recurring_details: RecurringPaymentDetails? = this.recurring_details,
      issuer_installment_details: IssuerInstallmentDetails? = this.issuer_installment_details,
      healthcare_details: HealthcareDetails? = this.healthcare_details,
      request_context_token: String? = this.request_context_token,
      is_offline_request: Boolean? = this.is_offline_request,
      is_debt_repayment: Boolean? = this.is_debt_repayment,
      use_preauthorization: Boolean? = this.use_preauthorization,
      payment_proposal_details: PaymentProposalDetails? = this.payment_proposal_details,
      offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details,
      super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
      card_details: CardPaymentDetails? = this.card_details,
      additional_signals: List<Signal> = this.additional_signals,
      buyer_details: BuyerDetails? = this.buyer_details,
      unknownFields: ByteString = this.unknownFields
  ): CreatePaymentRequest = CreatePaymentRequest(source_id, card_present_options, idempotency_key,
      amount_money, tip_money, tax_money, card_surcharge_money, app_fee_money, app_fee_allocations,
      app_fee_location_id, payment_fees_spec, delay_duration, delay_action, autocomplete,
      create_order, order_id, customer_id, location_id, employee_id, team_member_id, reference_id,
      verification_token, terminal_checkout_id, accept_partial_authorization, buyer_email_address,
      buyer_first_name, buyer_last_name, buyer_phone_number, billing_address, shipping_address,
      note, statement_description_identifier, requested_statement_description,
      revenue_association_tags, application_id_attribution, geo_location, auxiliary_info,
      cash_details, external_details, async_transaction_creation_details, payin_details,
      billpay_pull_details, device_details, square_product, additional_square_product_details,
      fee_plan_product, refund_policy, peripheral_metadata, customer_details, recurring_details,
      issuer_installment_details, healthcare_details, request_context_token, is_offline_request,
      is_debt_repayment, use_preauthorization, payment_proposal_details, offline_payment_details,
      super_pos_metadata, card_details, additional_signals, buyer_details, unknownFields)

  // Returns a mutable builder preloaded with this message's current values, so a caller can change
  // a few fields and build again without touching this message.
  override fun newBuilder(): CreatePaymentRequestBuilder {
    // A fresh builder is created on every call, so changes made through one builder never appear
    // in another or in this message's fields.
    val builder = CreatePaymentRequestBuilder()
    // The assignments copy field values one to one. A builder field left out here would come back
    // as its default after a newBuilder-and-build round trip, silently dropping data.
    builder.source_id = source_id
    builder.card_present_options = card_present_options
    builder.idempotency_key = idempotency_key
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.tax_money = tax_money
    builder.card_surcharge_money = card_surcharge_money
    builder.app_fee_money = app_fee_money
    // The list stored by this message is passed as it is; no copy is made on this line.
    builder.app_fee_allocations = app_fee_allocations
    builder.app_fee_location_id = app_fee_location_id
    builder.payment_fees_spec = payment_fees_spec
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.autocomplete = autocomplete
    builder.create_order = create_order
    builder.order_id = order_id
    builder.customer_id = customer_id
    builder.location_id = location_id
    builder.employee_id = employee_id
    builder.team_member_id = team_member_id
    builder.reference_id = reference_id
    builder.verification_token = verification_token
    builder.terminal_checkout_id = terminal_checkout_id
    builder.accept_partial_authorization = accept_partial_authorization
    // The redacted buyer fields are assigned as real values, not placeholders. Redaction only
    // affects toString, so a builder or rebuilt message still carries the buyer's contact details.
    builder.buyer_email_address = buyer_email_address
    builder.buyer_first_name = buyer_first_name
    builder.buyer_last_name = buyer_last_name
    builder.buyer_phone_number = buyer_phone_number
    builder.billing_address = billing_address
    builder.shipping_address = shipping_address
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.requested_statement_description = requested_statement_description
    // The repeated string tags are passed the same way as the message-typed lists.
    builder.revenue_association_tags = revenue_association_tags
    builder.application_id_attribution = application_id_attribution
    builder.geo_location = geo_location
    builder.auxiliary_info = auxiliary_info
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.async_transaction_creation_details = async_transaction_creation_details
    builder.payin_details = payin_details
    builder.billpay_pull_details = billpay_pull_details
    builder.device_details = device_details
    builder.square_product = square_product
    builder.additional_square_product_details = additional_square_product_details
    builder.fee_plan_product = fee_plan_product
    builder.refund_policy = refund_policy
    builder.peripheral_metadata = peripheral_metadata
    builder.customer_details = customer_details
    builder.recurring_details = recurring_details
    builder.issuer_installment_details = issuer_installment_details
    builder.healthcare_details = healthcare_details
    builder.request_context_token = request_context_token
    builder.is_offline_request = is_offline_request
    builder.is_debt_repayment = is_debt_repayment
    builder.use_preauthorization = use_preauthorization
    builder.payment_proposal_details = payment_proposal_details
    builder.offline_payment_details = offline_payment_details
    builder.super_pos_metadata = super_pos_metadata
    builder.card_details = card_details
    builder.additional_signals = additional_signals
    builder.buyer_details = buyer_details
    // Unknown fields go through addUnknownFields rather than being assigned. This keeps the bytes
    // read for tags this class does not declare, so they stay with the rebuilt message.
    builder.addUnknownFields(unknownFields)
    // The builder is returned without being built, so the caller decides when to produce a new
    // message.
    return builder
  }

  // Equality compares every field plus unknownFields by value; it does not compare object
  // identity.
  override fun equals(other: Any?): Boolean {
    // Comparing a message with itself returns true at once, without walking more than sixty
    // fields.
    if (other === this) return true
    // null and objects of any other class are never equal. The class is not open, so there are no
    // subclasses to consider.
    if (other !is CreatePaymentRequest) return false
    // unknownFields is compared first. Two requests with identical declared fields but different
    // retained unknown bytes are therefore unequal. Lists compare element by element in order, so
    // [a, b] differs from [b, a], and nested messages use their own equals. Nullable fields
    // compare with ==, so a null field equals only another null.
    return unknownFields == other.unknownFields
        && source_id == other.source_id
        && card_present_options == other.card_present_options
        && idempotency_key == other.idempotency_key
        && amount_money == other.amount_money
        && tip_money == other.tip_money
        && tax_money == other.tax_money
        && card_surcharge_money == other.card_surcharge_money
        && app_fee_money == other.app_fee_money
        && app_fee_allocations == other.app_fee_allocations
        && app_fee_location_id == other.app_fee_location_id
        && payment_fees_spec == other.payment_fees_spec
        && delay_duration == other.delay_duration
        && delay_action == other.delay_action
        && autocomplete == other.autocomplete
        && create_order == other.create_order
        && order_id == other.order_id
        && customer_id == other.customer_id
        && location_id == other.location_id
        && employee_id == other.employee_id
        && team_member_id == other.team_member_id
        && reference_id == other.reference_id
        && verification_token == other.verification_token
        && terminal_checkout_id == other.terminal_checkout_id
        && accept_partial_authorization == other.accept_partial_authorization
        && buyer_email_address == other.buyer_email_address
        && buyer_first_name == other.buyer_first_name
        && buyer_last_name == other.buyer_last_name
        && buyer_phone_number == other.buyer_phone_number
        && billing_address == other.billing_address
        && shipping_address == other.shipping_address
        && note == other.note
        && statement_description_identifier == other.statement_description_identifier
        && requested_statement_description == other.requested_statement_description
        && revenue_association_tags == other.revenue_association_tags
        && application_id_attribution == other.application_id_attribution
        && geo_location == other.geo_location
        && auxiliary_info == other.auxiliary_info
        && cash_details == other.cash_details
        && external_details == other.external_details
        && async_transaction_creation_details == other.async_transaction_creation_details
        && payin_details == other.payin_details
        && billpay_pull_details == other.billpay_pull_details
        && device_details == other.device_details
        && square_product == other.square_product
        && additional_square_product_details == other.additional_square_product_details
        && fee_plan_product == other.fee_plan_product
        && refund_policy == other.refund_policy
        && peripheral_metadata == other.peripheral_metadata
        && customer_details == other.customer_details
        && recurring_details == other.recurring_details
        && issuer_installment_details == other.issuer_installment_details
        && healthcare_details == other.healthcare_details
        && request_context_token == other.request_context_token
        && is_offline_request == other.is_offline_request
        && is_debt_repayment == other.is_debt_repayment
        && use_preauthorization == other.use_preauthorization
        && payment_proposal_details == other.payment_proposal_details
        && offline_payment_details == other.offline_payment_details
        && super_pos_metadata == other.super_pos_metadata
        && card_details == other.card_details
        && additional_signals == other.additional_signals
        && buyer_details == other.buyer_details
  }

  // Combines the same fields as equals, so equal messages always produce equal hashes. A field
  // added to one method must also be added to the other.
  override fun hashCode(): Int {
    // super.hashCode is a cache slot in the superclass. A value of 0 means the hash has not been
    // computed yet for this instance.
    var result = super.hashCode
    // If the combined hash happens to be exactly 0, it cannot be told apart from "not computed".
    // It is then recomputed on every call; the value stays the same and only the work is repeated.
    if (result == 0) {
    // The seed is the hash of the retained unknown bytes, so messages that differ only in unknown
    // fields usually hash differently.
    result = unknownFields.hashCode()
    // Each step multiplies by 37 and adds the next field's hash in Int arithmetic, where overflow
    // wraps around. A null field's hashCode() is 0. For example, if unknownFields hashes to 5,
    // source_id is null and card_present_options hashes to 2, the result goes 5*37+0 = 185, then
    // 185*37+2 = 6847, and continues the same way.
    result = result * 37 + source_id.hashCode()
    result = result * 37 + card_present_options.hashCode()
    result = result * 37 + idempotency_key.hashCode()
    result = result * 37 + amount_money.hashCode()
    result = result * 37 + tip_money.hashCode()
    result = result * 37 + tax_money.hashCode()
    result = result * 37 + card_surcharge_money.hashCode()
    result = result * 37 + app_fee_money.hashCode()
    // A list's hash depends on element order, which matches the ordered comparison in equals.
    result = result * 37 + app_fee_allocations.hashCode()
    result = result * 37 + app_fee_location_id.hashCode()
    result = result * 37 + payment_fees_spec.hashCode()
    result = result * 37 + delay_duration.hashCode()
    result = result * 37 + delay_action.hashCode()
    // A null flag contributes 0, while true and false contribute the standard Boolean hash values.
    // All three states of autocomplete therefore feed different values into the result.
    result = result * 37 + autocomplete.hashCode()
    result = result * 37 + create_order.hashCode()
    result = result * 37 + order_id.hashCode()
    result = result * 37 + customer_id.hashCode()
    result = result * 37 + location_id.hashCode()
    result = result * 37 + employee_id.hashCode()
    result = result * 37 + team_member_id.hashCode()
    result = result * 37 + reference_id.hashCode()
    result = result * 37 + verification_token.hashCode()
    result = result * 37 + terminal_checkout_id.hashCode()
    result = result * 37 + accept_partial_authorization.hashCode()
    result = result * 37 + buyer_email_address.hashCode()
    result = result * 37 + buyer_first_name.hashCode()
    result = result * 37 + buyer_last_name.hashCode()
    result = result * 37 + buyer_phone_number.hashCode()
    result = result * 37 + billing_address.hashCode()
    result = result * 37 + shipping_address.hashCode()
    result = result * 37 + note.hashCode()
    result = result * 37 + statement_description_identifier.hashCode()
    result = result * 37 + requested_statement_description.hashCode()
    result = result * 37 + revenue_association_tags.hashCode()
    result = result * 37 + application_id_attribution.hashCode()
    result = result * 37 + geo_location.hashCode()
    result = result * 37 + auxiliary_info.hashCode()
    result = result * 37 + cash_details.hashCode()
    result = result * 37 + external_details.hashCode()
    result = result * 37 + async_transaction_creation_details.hashCode()
    result = result * 37 + payin_details.hashCode()
    result = result * 37 + billpay_pull_details.hashCode()
    result = result * 37 + device_details.hashCode()
    result = result * 37 + square_product.hashCode()
    result = result * 37 + additional_square_product_details.hashCode()
    result = result * 37 + fee_plan_product.hashCode()
    result = result * 37 + refund_policy.hashCode()
    result = result * 37 + peripheral_metadata.hashCode()
    result = result * 37 + customer_details.hashCode()
    result = result * 37 + recurring_details.hashCode()
    result = result * 37 + issuer_installment_details.hashCode()
    result = result * 37 + healthcare_details.hashCode()
    result = result * 37 + request_context_token.hashCode()
    result = result * 37 + is_offline_request.hashCode()
    result = result * 37 + is_debt_repayment.hashCode()
    result = result * 37 + use_preauthorization.hashCode()
    result = result * 37 + payment_proposal_details.hashCode()
    result = result * 37 + offline_payment_details.hashCode()
    result = result * 37 + super_pos_metadata.hashCode()
    result = result * 37 + card_details.hashCode()
    result = result * 37 + additional_signals.hashCode()
    // buyer_details is the last field mixed in. The field order here does not have to match
    // equals, but changing it changes every hash value.
    result = result * 37 + buyer_details.hashCode()
    // Stores the result so that later calls return it at once. This is only valid because every
    // field is a read-only val.
    super.hashCode = result
    }
    // When the cache was already filled, this returns the stored value without touching any field.
    return result
  }

  // Builds one line of debug text listing only the fields that are set: non-null single values and
  // non-empty lists. A false Boolean still counts as set.
  override fun toString(): String {
    // The parts are collected in field-declaration order and joined at the end, so the output
    // order follows the constructor, not the wire tags.
    val result = mutableListOf<String>()
    // source_id is marked redacted = true, so only a fixed placeholder is printed and its value
    // never reaches the text.
    if (source_id != null) result += """source_id=██"""
    // Nested messages are inserted with their own toString, so any redaction inside them depends
    // on those classes.
    if (card_present_options != null) result += """card_present_options=$card_present_options"""
    // Plain strings pass through sanitize before insertion. Nested messages, Money values and
    // Booleans are inserted directly.
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (tax_money != null) result += """tax_money=$tax_money"""
    if (card_surcharge_money != null) result += """card_surcharge_money=$card_surcharge_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    // For lists the test is emptiness rather than null, because repeated fields are never null
    // here.
    if (app_fee_allocations.isNotEmpty()) result += """app_fee_allocations=$app_fee_allocations"""
    if (app_fee_location_id != null) result += """app_fee_location_id=${sanitize(app_fee_location_id)}"""
    if (payment_fees_spec != null) result += """payment_fees_spec=$payment_fees_spec"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    // Only null is skipped, so autocomplete=false is printed while an unset flag is not shown at
    // all.
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (create_order != null) result += """create_order=$create_order"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (employee_id != null) result += """employee_id=${sanitize(employee_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (verification_token != null) result += """verification_token=${sanitize(verification_token)}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=$accept_partial_authorization"""
    // Buyer contact details, both addresses and the note match the fields annotated redacted =
    // true and print only a placeholder. This method does not read the annotation, so a new
    // redacted field needs its own placeholder line here as well.
    if (buyer_email_address != null) result += """buyer_email_address=██"""
    if (buyer_first_name != null) result += """buyer_first_name=██"""
    if (buyer_last_name != null) result += """buyer_last_name=██"""
    if (buyer_phone_number != null) result += """buyer_phone_number=██"""
    if (billing_address != null) result += """billing_address=██"""
    if (shipping_address != null) result += """shipping_address=██"""
    if (note != null) result += """note=██"""
    // Statement description strings are not redacted, so their sanitized values appear in the
    // text.
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (requested_statement_description != null) result += """requested_statement_description=${sanitize(requested_statement_description)}"""
    // The whole tag list is handed to sanitize at once instead of element by element.
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (application_id_attribution != null) result += """application_id_attribution=${sanitize(application_id_attribution)}"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=$auxiliary_info"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (async_transaction_creation_details != null) result += """async_transaction_creation_details=$async_transaction_creation_details"""
    if (payin_details != null) result += """payin_details=$payin_details"""
    if (billpay_pull_details != null) result += """billpay_pull_details=$billpay_pull_details"""
    if (device_details != null) result += """device_details=$device_details"""
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    // A non-empty list is printed through the list's own toString, which in turn calls each
    // element's toString.
    if (additional_square_product_details.isNotEmpty()) result += """additional_square_product_details=$additional_square_product_details"""
    if (fee_plan_product != null) result += """fee_plan_product=${sanitize(fee_plan_product)}"""
    if (refund_policy != null) result += """refund_policy=$refund_policy"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (customer_details != null) result += """customer_details=$customer_details"""
    if (recurring_details != null) result += """recurring_details=$recurring_details"""
    if (issuer_installment_details != null) result += """issuer_installment_details=$issuer_installment_details"""
    if (healthcare_details != null) result += """healthcare_details=$healthcare_details"""
    if (request_context_token != null) result += """request_context_token=${sanitize(request_context_token)}"""
    if (is_offline_request != null) result += """is_offline_request=$is_offline_request"""
    if (is_debt_repayment != null) result += """is_debt_repayment=$is_debt_repayment"""
    if (use_preauthorization != null) result += """use_preauthorization=$use_preauthorization"""
    if (payment_proposal_details != null) result += """payment_proposal_details=$payment_proposal_details"""
    if (offline_payment_details != null) result += """offline_payment_details=$offline_payment_details"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (card_details != null) result += """card_details=$card_details"""
    // additional_signals is printed only when non-empty, the same rule used for the other four
    // lists.
    if (additional_signals.isNotEmpty()) result += """additional_signals=$additional_signals"""
    if (buyer_details != null) result += """buyer_details=$buyer_details"""
    // For example, with only amount_money and autocomplete = false set, the result is
    // "CreatePaymentRequest{amount_money=<its text>, autocomplete=false}". A request with no field
    // set gives "CreatePaymentRequest{}".
    return result.joinToString(prefix = "CreatePaymentRequest{", separator = ", ", postfix = "}")
  }

  // DEFAULT_AUTOCOMPLETE and DEFAULT_CREATE_ORDER are both true, but the constructor defaults for
  // autocomplete and create_order are null, and nothing in this class substitutes the constants.
  // Code that reads a null flag must apply these defaults itself.
  companion object {
    /**
     * The default value for [autocomplete]
     */
    @JvmField
    val DEFAULT_AUTOCOMPLETE: Boolean = true

    /**
     * The default value for [create_order]
     */
    @JvmField
    val DEFAULT_CREATE_ORDER: Boolean = true

    /**
     * The arguments are, in order: the LENGTH_DELIMITED encoding used for embedded messages, the
     * Kotlin class, the type URL, proto2 syntax, null, and the source proto path. This adapter is
     * passed to the superclass constructor of every instance. It must stay above CREATOR, because
     * companion properties are initialized in textual order and CREATOR reads ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentRequest> = CreatePaymentRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentRequest::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentRequest",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version at 0 so that the JVM does not compute one from the
     * class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
