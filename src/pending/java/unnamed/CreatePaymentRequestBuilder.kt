package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [CreatePaymentRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class CreatePaymentRequestBuilder : Message.Builder<CreatePaymentRequest, CreatePaymentRequestBuilder>() {
  @JvmField
  var source_id: String? = null

  @JvmField
  var card_present_options: CardPresentOptions? = null

  @JvmField
  var idempotency_key: String? = null

  @JvmField
  var amount_money: Money? = null

  @JvmField
  var tip_money: Money? = null

  @JvmField
  var tax_money: Money? = null

  @JvmField
  var card_surcharge_money: Money? = null

  @JvmField
  var app_fee_money: Money? = null

  @JvmField
  var app_fee_allocations: List<AppFeeAllocation> = emptyList()

  @JvmField
  var app_fee_location_id: String? = null

  @JvmField
  var payment_fees_spec: PaymentFeesSpec? = null

  @JvmField
  var delay_duration: String? = null

  @JvmField
  var delay_action: String? = null

  @JvmField
  var autocomplete: Boolean? = null

  @JvmField
  var create_order: Boolean? = null

  @JvmField
  var order_id: String? = null

  @JvmField
  var customer_id: String? = null

  @JvmField
  var location_id: String? = null

  @JvmField
  var employee_id: String? = null

  @JvmField
  var team_member_id: String? = null

  @JvmField
  var reference_id: String? = null

  @JvmField
  var verification_token: String? = null

  @JvmField
  var terminal_checkout_id: String? = null

  @JvmField
  var accept_partial_authorization: Boolean? = null

  @JvmField
  var buyer_email_address: String? = null

  @JvmField
  var buyer_first_name: String? = null

  @JvmField
  var buyer_last_name: String? = null

  @JvmField
  var buyer_phone_number: String? = null

  @JvmField
  var billing_address: Address? = null

  @JvmField
  var shipping_address: Address? = null

  @JvmField
  var note: String? = null

  @JvmField
  var statement_description_identifier: String? = null

  @JvmField
  var requested_statement_description: String? = null

  @JvmField
  var revenue_association_tags: List<String> = emptyList()

  @JvmField
  var application_id_attribution: String? = null

  @JvmField
  var geo_location: GeoLocation? = null

  @JvmField
  var auxiliary_info: List<AuxiliaryInfo> = emptyList()

  @JvmField
  var cash_details: CashPaymentDetails? = null

  @JvmField
  var external_details: ExternalPaymentDetails? = null

  @JvmField
  var async_transaction_creation_details: AsyncTransactionCreationDetails? = null

  @JvmField
  var payin_details: CardPayInDetails? = null

  @JvmField
  var billpay_pull_details: BillPayPullDetails? = null

  @JvmField
  var device_details: DeviceDetails? = null

  @JvmField
  var square_product: String? = null

  @JvmField
  var additional_square_product_details: List<AdditionalSquareProductDetails> = emptyList()

  @JvmField
  var fee_plan_product: String? = null

  @JvmField
  var refund_policy: RefundPolicy? = null

  @JvmField
  var peripheral_metadata: PeripheralMetadata? = null

  @JvmField
  var customer_details: CustomerDetails? = null

  @JvmField
  var recurring_details: RecurringPaymentDetails? = null

  @JvmField
  var issuer_installment_details: IssuerInstallmentDetails? = null

  @JvmField
  var healthcare_details: HealthcareDetails? = null

  @JvmField
  var request_context_token: String? = null

  @JvmField
  var is_offline_request: Boolean? = null

  @JvmField
  var is_debt_repayment: Boolean? = null

  @JvmField
  var use_preauthorization: Boolean? = null

  @JvmField
  var payment_proposal_details: PaymentProposalDetails? = null

  @JvmField
  var offline_payment_details: OfflinePaymentDetails? = null

  @JvmField
  var super_pos_metadata: SuperPosMetadata? = null

  @JvmField
  var card_details: CardPaymentDetails? = null

  @JvmField
  var additional_signals: List<Signal> = emptyList()

  @JvmField
  var buyer_details: BuyerDetails? = null

  override fun build(): CreatePaymentRequest = CreatePaymentRequest(
      source_id = source_id,
      card_present_options = card_present_options,
      idempotency_key = idempotency_key,
      amount_money = amount_money,
      tip_money = tip_money,
      tax_money = tax_money,
      card_surcharge_money = card_surcharge_money,
      app_fee_money = app_fee_money,
      app_fee_allocations = app_fee_allocations,
      app_fee_location_id = app_fee_location_id,
      payment_fees_spec = payment_fees_spec,
      delay_duration = delay_duration,
      delay_action = delay_action,
      autocomplete = autocomplete,
      create_order = create_order,
      order_id = order_id,
      customer_id = customer_id,
      location_id = location_id,
      employee_id = employee_id,
      team_member_id = team_member_id,
      reference_id = reference_id,
      verification_token = verification_token,
      terminal_checkout_id = terminal_checkout_id,
      accept_partial_authorization = accept_partial_authorization,
      buyer_email_address = buyer_email_address,
      buyer_first_name = buyer_first_name,
      buyer_last_name = buyer_last_name,
      buyer_phone_number = buyer_phone_number,
      billing_address = billing_address,
      shipping_address = shipping_address,
      note = note,
      statement_description_identifier = statement_description_identifier,
      requested_statement_description = requested_statement_description,
      revenue_association_tags = revenue_association_tags,
      application_id_attribution = application_id_attribution,
      geo_location = geo_location,
      auxiliary_info = auxiliary_info,
      cash_details = cash_details,
      external_details = external_details,
      async_transaction_creation_details = async_transaction_creation_details,
      payin_details = payin_details,
      billpay_pull_details = billpay_pull_details,
      device_details = device_details,
      square_product = square_product,
      additional_square_product_details = additional_square_product_details,
      fee_plan_product = fee_plan_product,
      refund_policy = refund_policy,
      peripheral_metadata = peripheral_metadata,
      customer_details = customer_details,
      recurring_details = recurring_details,
      issuer_installment_details = issuer_installment_details,
      healthcare_details = healthcare_details,
      request_context_token = request_context_token,
      is_offline_request = is_offline_request,
      is_debt_repayment = is_debt_repayment,
      use_preauthorization = use_preauthorization,
      payment_proposal_details = payment_proposal_details,
      offline_payment_details = offline_payment_details,
      super_pos_metadata = super_pos_metadata,
      card_details = card_details,
      additional_signals = additional_signals,
      buyer_details = buyer_details,
      unknownFields = buildUnknownFields(),
  )
}
