/*
 * Converts Payment messages to and from protobuf wire bytes with Wire. encodedSize totals the
 * bytes that encode will write, which an enclosing writer needs for the length prefix. The
 * ReverseProtoWriter overload writes the same fields in the mirror order of the forward one, so
 * both produce the same bytes. decode accepts fields in any order, gathers them into locals and
 * builds one Payment. redact copies the message with nested parts redacted by their own adapters,
 * four buyer fields cleared and unknown bytes dropped. The three encoding methods must list the
 * same fields with the same tags and adapters.
 */
package unnamed

import com.squareup.protos.connect.v2.AppFeeAllocation
import com.squareup.protos.connect.v2.AppProcessingFee
import com.squareup.protos.connect.v2.ApplicationDetails
import com.squareup.protos.connect.v2.AuthenticationResult
import com.squareup.protos.connect.v2.BalancePaymentDetails
import com.squareup.protos.connect.v2.BankAccountPaymentDetails
import com.squareup.protos.connect.v2.BuyNowPayLaterDetails
import com.squareup.protos.connect.v2.BuyerDetails
import com.squareup.protos.connect.v2.CapabilitiesList
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CurrencyExchange
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.protos.connect.v2.ElectronicMoneyDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.ForeignExchange
import com.squareup.protos.connect.v2.HealthcareDetails
import com.squareup.protos.connect.v2.IssuerInstallmentDetails
import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentFeesSpec
import com.squareup.protos.connect.v2.ProcessingFee
import com.squareup.protos.connect.v2.RecurringPaymentDetails
import com.squareup.protos.connect.v2.RefundPolicy
import com.squareup.protos.connect.v2.RiskEvaluation
import com.squareup.protos.connect.v2.SquareAccountDetails
import com.squareup.protos.connect.v2.StoredValuePaymentDetails
import com.squareup.protos.connect.v2.SuperPosMetadata
import com.squareup.protos.connect.v2.TrustedPartnerDetails
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of Payment: fields in tag order, unknown fields kept on decode. */
public class PaymentAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<Payment>(fieldEncoding, type, typeUrl, syntax, identity as Payment?, sourceFile) {
  /**
   * The result starts from the unknown-field bytes and adds each field's key, length and payload.
   * A null single field or an empty list adds 0. It must agree byte for byte with encode, or a
   * Payment nested inside another message gets a wrong length prefix.
   */
  override fun encodedSize(`value`: Payment): Int {
    var size = value.unknownFields.size
    // For example, id "abc" under tag 1 costs 5 bytes: key (1<<3)|2 = 10 in one byte, one length
    // byte, and three content bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_at)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
    // A nested Money costs its key, plus the varint of Money.ADAPTER's own encoded size, plus that
    // size. Sizes of nested messages are therefore computed recursively.
    size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
    size += Money.ADAPTER.encodedSizeWithTag(5, value.tip_money)
    // The list does not run in ascending tag order: 26 and 32 come between 5 and 6. The order does
    // not change the total, but it keeps this list parallel to encode.
    size += Money.ADAPTER.encodedSizeWithTag(26, value.tax_money)
    size += Money.ADAPTER.encodedSizeWithTag(32, value.total_money)
    size += Money.ADAPTER.encodedSizeWithTag(6, value.app_fee_money)
    // asRepeated sizes each element as a separate record. Two allocations cost two keys of two
    // bytes each, because (73<<3)|2 = 586 does not fit in one varint byte, plus each element's
    // length and body.
    size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(73, value.app_fee_allocations)
    size += Money.ADAPTER.encodedSizeWithTag(35, value.approved_money)
    size += PaymentFeesSpec.ADAPTER.encodedSizeWithTag(33, value.payment_fees_spec)
    // Each processing fee and each app processing fee is counted as a separate record under its
    // own tag, 25 and 36.
    size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(25, value.processing_fee)
    size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(36, value.app_processing_fee)
    size += Money.ADAPTER.encodedSizeWithTag(7, value.refunded_money)
    // status is sized as a plain string, whatever text it holds.
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.delay_duration)
    size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.delay_action)
    size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.delayed_until)
    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_type)
    // Each payment-detail message is sized on its own. If several are set at once, all of them
    // count, because nothing here allows only one.
    size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(12, value.card_details)
    size += BalancePaymentDetails.ADAPTER.encodedSizeWithTag(14, value.balance_details)
    size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(39, value.cash_details)
    size += BankAccountPaymentDetails.ADAPTER.encodedSizeWithTag(49, value.bank_account_details)
    size += ElectronicMoneyDetails.ADAPTER.encodedSizeWithTag(65, value.electronic_money_details)
    size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(40, value.external_details)
    size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(48, value.wallet_details)
    size += BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(54, value.buy_now_pay_later_details)
    size += SquareAccountDetails.ADAPTER.encodedSizeWithTag(56, value.square_account_details)
    size += HealthcareDetails.ADAPTER.encodedSizeWithTag(60, value.healthcare_details)
    size += TrustedPartnerDetails.ADAPTER.encodedSizeWithTag(69, value.trusted_partner_details)
    size += StoredValuePaymentDetails.ADAPTER.encodedSizeWithTag(74, value.stored_value_details)
    // Tag 15 is the last tag with a one-byte key, (15<<3)|2 = 122. Tag 16 gives 130 and needs two
    // bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.location_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.order_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.reference_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.customer_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.employee_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(52, value.team_member_id)
    // Repeated strings are not packed, so each element carries its own key. An empty string under
    // tag 18 still costs 3 bytes: a two-byte key and one length byte.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.refund_ids)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.dispute_ids)
    size += RiskEvaluation.ADAPTER.encodedSizeWithTag(21, value.risk_evaluation)
    size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.terminal_checkout_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.account_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.buyer_email_address)
    size += Address.ADAPTER.encodedSizeWithTag(28, value.billing_address)
    size += Address.ADAPTER.encodedSizeWithTag(29, value.shipping_address)
    size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.note)
    size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.statement_description_identifier)
    // Capabilities are a repeated string, while disabled capabilities are one nested
    // CapabilitiesList message under tag 58.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(38, value.capabilities)
    size += CapabilitiesList.ADAPTER.encodedSizeWithTag(58, value.disabled_capabilities)
    size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.receipt_number)
    size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.receipt_url)
    size += RefundPolicy.ADAPTER.encodedSizeWithTag(45, value.refund_policy)
    size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(50, value.recurring_details)
    size += IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(63, value.issuer_installment_details)
    size += DeviceDetails.ADAPTER.encodedSizeWithTag(51, value.device_details)
    size += ApplicationDetails.ADAPTER.encodedSizeWithTag(53, value.application_details)
    size += ForeignExchange.ADAPTER.encodedSizeWithTag(55, value.foreign_exchange)
    size += CurrencyExchange.ADAPTER.encodedSizeWithTag(72, value.buyer_currency_exchange)
    size += ProtoAdapter.STRING.encodedSizeWithTag(59, value.proposal_id)
    // A non-null Boolean is sized even when false. Under tag 64 the key (64<<3) = 512 takes two
    // bytes, plus one value byte, 3 in all. Only null adds 0.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(64, value.is_offline_payment)
    size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(67, value.offline_payment_details)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(62, value.is_test_payment)
    size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
    size += AuthenticationResult.ADAPTER.encodedSizeWithTag(70, value.authentication_result)
    size += BuyerDetails.ADAPTER.encodedSizeWithTag(75, value.buyer_details)
    // Tag 1000 gives key (1000<<3)|2 = 8002, which needs two varint bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.version_token)
    // INT64 is a varint: version 5 under tag 1010 costs the two-byte key 8080 plus one byte. Any
    // negative version takes ten value bytes.
    size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
    return size
  }

  /**
   * Each non-null field is written as key, then length for strings and messages, then payload, in
   * this order. The unknown bytes come last. Protobuf readers accept fields in any order, so the
   * order is not ascending.
   */
  override fun encode(writer: ProtoWriter, `value`: Payment) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
    // The writer emits the length before the Money body, which is why encodedSize must agree with
    // what Money.ADAPTER writes.
    Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
    Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
    Money.ADAPTER.encodeWithTag(writer, 26, value.tax_money)
    Money.ADAPTER.encodeWithTag(writer, 32, value.total_money)
    Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
    // Each allocation becomes its own tag-73 record in list order, and decode appends them back in
    // the same order.
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 73, value.app_fee_allocations)
    Money.ADAPTER.encodeWithTag(writer, 35, value.approved_money)
    PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 33, value.payment_fees_spec)
    ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.processing_fee)
    AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.app_processing_fee)
    Money.ADAPTER.encodeWithTag(writer, 7, value.refunded_money)
    // status, the delay fields and source_type are written as plain strings, without any check on
    // their values.
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_duration)
    ProtoAdapter.STRING.encodeWithTag(writer, 43, value.delay_action)
    ProtoAdapter.STRING.encodeWithTag(writer, 44, value.delayed_until)
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_type)
    // Every non-null detail message is written, each under its own tag.
    CardPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.card_details)
    BalancePaymentDetails.ADAPTER.encodeWithTag(writer, 14, value.balance_details)
    CashPaymentDetails.ADAPTER.encodeWithTag(writer, 39, value.cash_details)
    BankAccountPaymentDetails.ADAPTER.encodeWithTag(writer, 49, value.bank_account_details)
    ElectronicMoneyDetails.ADAPTER.encodeWithTag(writer, 65, value.electronic_money_details)
    ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 40, value.external_details)
    DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 48, value.wallet_details)
    BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 54, value.buy_now_pay_later_details)
    SquareAccountDetails.ADAPTER.encodeWithTag(writer, 56, value.square_account_details)
    HealthcareDetails.ADAPTER.encodeWithTag(writer, 60, value.healthcare_details)
    TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 69, value.trusted_partner_details)
    StoredValuePaymentDetails.ADAPTER.encodeWithTag(writer, 74, value.stored_value_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 31, value.customer_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 37, value.employee_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 52, value.team_member_id)
    // Each refund and dispute id is a separate record. Two refund ids give two tag-18 records.
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.refund_ids)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.dispute_ids)
    RiskEvaluation.ADAPTER.encodeWithTag(writer, 21, value.risk_evaluation)
    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.terminal_checkout_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.account_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 27, value.buyer_email_address)
    // Both addresses use Address.ADAPTER under their own tags. The payloads carry no marker of
    // which address they are, only the tags 28 and 29.
    Address.ADAPTER.encodeWithTag(writer, 28, value.billing_address)
    Address.ADAPTER.encodeWithTag(writer, 29, value.shipping_address)
    ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
    ProtoAdapter.STRING.encodeWithTag(writer, 34, value.statement_description_identifier)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.capabilities)
    CapabilitiesList.ADAPTER.encodeWithTag(writer, 58, value.disabled_capabilities)
    ProtoAdapter.STRING.encodeWithTag(writer, 41, value.receipt_number)
    ProtoAdapter.STRING.encodeWithTag(writer, 42, value.receipt_url)
    RefundPolicy.ADAPTER.encodeWithTag(writer, 45, value.refund_policy)
    RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
    IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 63, value.issuer_installment_details)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 51, value.device_details)
    ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
    ForeignExchange.ADAPTER.encodeWithTag(writer, 55, value.foreign_exchange)
    CurrencyExchange.ADAPTER.encodeWithTag(writer, 72, value.buyer_currency_exchange)
    ProtoAdapter.STRING.encodeWithTag(writer, 59, value.proposal_id)
    // A Boolean is written as a one-byte varint, 1 for true and 0 for false.
    ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
    OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
    ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
    AuthenticationResult.ADAPTER.encodeWithTag(writer, 70, value.authentication_result)
    BuyerDetails.ADAPTER.encodeWithTag(writer, 75, value.buyer_details)
    // The version fields have the highest tags and are written last among the known fields.
    ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
    ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
    // Unknown bytes are appended after the known fields, so fields this adapter does not know
    // survive a decode and re-encode, placed after the known ones.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: Payment) {
    // These bytes are written first and end up at the end of the output, as in the forward encode.
    writer.writeBytes(value.unknownFields)
    // Every line below mirrors one forward line, read from the bottom up. A new field must go at
    // the matching place in both methods, or the two writers produce different bytes.
    ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
    ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
    BuyerDetails.ADAPTER.encodeWithTag(writer, 75, value.buyer_details)
    AuthenticationResult.ADAPTER.encodeWithTag(writer, 70, value.authentication_result)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
    ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
    // 67 comes before 64 here because the forward list writes 64 and then 67.
    OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
    ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
    ProtoAdapter.STRING.encodeWithTag(writer, 59, value.proposal_id)
    CurrencyExchange.ADAPTER.encodeWithTag(writer, 72, value.buyer_currency_exchange)
    ForeignExchange.ADAPTER.encodeWithTag(writer, 55, value.foreign_exchange)
    ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 51, value.device_details)
    IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 63, value.issuer_installment_details)
    RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
    RefundPolicy.ADAPTER.encodeWithTag(writer, 45, value.refund_policy)
    ProtoAdapter.STRING.encodeWithTag(writer, 42, value.receipt_url)
    ProtoAdapter.STRING.encodeWithTag(writer, 41, value.receipt_number)
    // disabled_capabilities (58) comes before capabilities (38) because this mirrors the forward
    // order.
    CapabilitiesList.ADAPTER.encodeWithTag(writer, 58, value.disabled_capabilities)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.capabilities)
    ProtoAdapter.STRING.encodeWithTag(writer, 34, value.statement_description_identifier)
    ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
    Address.ADAPTER.encodeWithTag(writer, 29, value.shipping_address)
    Address.ADAPTER.encodeWithTag(writer, 28, value.billing_address)
    ProtoAdapter.STRING.encodeWithTag(writer, 27, value.buyer_email_address)
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.account_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.terminal_checkout_id)
    RiskEvaluation.ADAPTER.encodeWithTag(writer, 21, value.risk_evaluation)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.dispute_ids)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.refund_ids)
    // team_member_id (52) is written before the ids below it, mirroring its place after
    // employee_id in the forward list.
    ProtoAdapter.STRING.encodeWithTag(writer, 52, value.team_member_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 37, value.employee_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 31, value.customer_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
    // stored_value_details (74) comes just before the ids because it closes the detail block in
    // the forward list.
    StoredValuePaymentDetails.ADAPTER.encodeWithTag(writer, 74, value.stored_value_details)
    TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 69, value.trusted_partner_details)
    HealthcareDetails.ADAPTER.encodeWithTag(writer, 60, value.healthcare_details)
    SquareAccountDetails.ADAPTER.encodeWithTag(writer, 56, value.square_account_details)
    BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 54, value.buy_now_pay_later_details)
    DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 48, value.wallet_details)
    ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 40, value.external_details)
    ElectronicMoneyDetails.ADAPTER.encodeWithTag(writer, 65, value.electronic_money_details)
    BankAccountPaymentDetails.ADAPTER.encodeWithTag(writer, 49, value.bank_account_details)
    CashPaymentDetails.ADAPTER.encodeWithTag(writer, 39, value.cash_details)
    BalancePaymentDetails.ADAPTER.encodeWithTag(writer, 14, value.balance_details)
    CardPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.card_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_type)
    // 44 and 43 come before 9 because the forward list writes 9, 43, 44.
    ProtoAdapter.STRING.encodeWithTag(writer, 44, value.delayed_until)
    ProtoAdapter.STRING.encodeWithTag(writer, 43, value.delay_action)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_duration)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
    Money.ADAPTER.encodeWithTag(writer, 7, value.refunded_money)
    AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.app_processing_fee)
    ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.processing_fee)
    PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 33, value.payment_fees_spec)
    Money.ADAPTER.encodeWithTag(writer, 35, value.approved_money)
    // The allocation list keeps its forward position between app_fee_money and approved_money.
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 73, value.app_fee_allocations)
    Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
    Money.ADAPTER.encodeWithTag(writer, 32, value.total_money)
    Money.ADAPTER.encodeWithTag(writer, 26, value.tax_money)
    Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
    Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
    // id is written last, so it lands first in the output, as in the forward encode.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
  }

  /**
   * Reads key after key until the message ends, in whatever order they arrive. A known tag assigns
   * or appends its value. Any other tag goes to readUnknownField, and those bytes come back from
   * forEachTag.
   */
  override fun decode(reader: ProtoReader): Payment {
    // Single fields start as null, so an absent field is null in the result rather than a default.
    var id: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var amount_money: Money? = null
    var tip_money: Money? = null
    var tax_money: Money? = null
    var total_money: Money? = null
    var app_fee_money: Money? = null
    // Repeated fields start as empty lists, so an absent field yields an empty list, not null.
    val app_fee_allocations = mutableListOf<AppFeeAllocation>()
    var approved_money: Money? = null
    var payment_fees_spec: PaymentFeesSpec? = null
    val processing_fee = mutableListOf<ProcessingFee>()
    val app_processing_fee = mutableListOf<AppProcessingFee>()
    var refunded_money: Money? = null
    var status: String? = null
    var delay_duration: String? = null
    var delay_action: String? = null
    var delayed_until: String? = null
    var source_type: String? = null
    var card_details: CardPaymentDetails? = null
    var balance_details: BalancePaymentDetails? = null
    var cash_details: CashPaymentDetails? = null
    var bank_account_details: BankAccountPaymentDetails? = null
    var electronic_money_details: ElectronicMoneyDetails? = null
    var external_details: ExternalPaymentDetails? = null
    var wallet_details: DigitalWalletDetails? = null
    var buy_now_pay_later_details: BuyNowPayLaterDetails? = null
    var square_account_details: SquareAccountDetails? = null
    var healthcare_details: HealthcareDetails? = null
    var trusted_partner_details: TrustedPartnerDetails? = null
    var stored_value_details: StoredValuePaymentDetails? = null
    var location_id: String? = null
    var order_id: String? = null
    var reference_id: String? = null
    var customer_id: String? = null
    var employee_id: String? = null
    var team_member_id: String? = null
    val refund_ids = mutableListOf<String>()
    val dispute_ids = mutableListOf<String>()
    var risk_evaluation: RiskEvaluation? = null
    var terminal_checkout_id: String? = null
    var account_id: String? = null
    var buyer_email_address: String? = null
    var billing_address: Address? = null
    var shipping_address: Address? = null
    var note: String? = null
    var statement_description_identifier: String? = null
    val capabilities = mutableListOf<String>()
    var disabled_capabilities: CapabilitiesList? = null
    var receipt_number: String? = null
    var receipt_url: String? = null
    var refund_policy: RefundPolicy? = null
    var recurring_details: RecurringPaymentDetails? = null
    var issuer_installment_details: IssuerInstallmentDetails? = null
    var device_details: DeviceDetails? = null
    var application_details: ApplicationDetails? = null
    var foreign_exchange: ForeignExchange? = null
    var buyer_currency_exchange: CurrencyExchange? = null
    var proposal_id: String? = null
    var is_offline_payment: Boolean? = null
    var offline_payment_details: OfflinePaymentDetails? = null
    var is_test_payment: Boolean? = null
    var super_pos_metadata: SuperPosMetadata? = null
    var authentication_result: AuthenticationResult? = null
    var buyer_details: BuyerDetails? = null
    var version_token: String? = null
    var version: Long? = null
    // The lambda runs once per field record. The returned ByteString holds every record that
    // reached the else branch.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a single field appears twice, the later value replaces the earlier one: records "a"
        // then "b" under tag 1 give id "b".
        1 -> id = ProtoAdapter.STRING.decode(reader)
        2 -> created_at = ProtoAdapter.STRING.decode(reader)
        3 -> updated_at = ProtoAdapter.STRING.decode(reader)
        // Money.ADAPTER reads only within this field's length-limited region, then control returns
        // here for the next tag.
        4 -> amount_money = Money.ADAPTER.decode(reader)
        5 -> tip_money = Money.ADAPTER.decode(reader)
        26 -> tax_money = Money.ADAPTER.decode(reader)
        32 -> total_money = Money.ADAPTER.decode(reader)
        6 -> app_fee_money = Money.ADAPTER.decode(reader)
        // Each tag-73 record appends one allocation, so three records give a list of three in
        // arrival order.
        73 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
        35 -> approved_money = Money.ADAPTER.decode(reader)
        33 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
        // Processing fees and app processing fees accumulate the same way, one element per record.
        25 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
        36 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
        7 -> refunded_money = Money.ADAPTER.decode(reader)
        8 -> status = ProtoAdapter.STRING.decode(reader)
        9 -> delay_duration = ProtoAdapter.STRING.decode(reader)
        43 -> delay_action = ProtoAdapter.STRING.decode(reader)
        44 -> delayed_until = ProtoAdapter.STRING.decode(reader)
        11 -> source_type = ProtoAdapter.STRING.decode(reader)
        // Detail messages are read as they come. Several of them can be set in one decoded
        // Payment.
        12 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
        14 -> balance_details = BalancePaymentDetails.ADAPTER.decode(reader)
        39 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
        49 -> bank_account_details = BankAccountPaymentDetails.ADAPTER.decode(reader)
        65 -> electronic_money_details = ElectronicMoneyDetails.ADAPTER.decode(reader)
        40 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
        48 -> wallet_details = DigitalWalletDetails.ADAPTER.decode(reader)
        54 -> buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.decode(reader)
        56 -> square_account_details = SquareAccountDetails.ADAPTER.decode(reader)
        60 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
        69 -> trusted_partner_details = TrustedPartnerDetails.ADAPTER.decode(reader)
        74 -> stored_value_details = StoredValuePaymentDetails.ADAPTER.decode(reader)
        15 -> location_id = ProtoAdapter.STRING.decode(reader)
        16 -> order_id = ProtoAdapter.STRING.decode(reader)
        17 -> reference_id = ProtoAdapter.STRING.decode(reader)
        31 -> customer_id = ProtoAdapter.STRING.decode(reader)
        37 -> employee_id = ProtoAdapter.STRING.decode(reader)
        52 -> team_member_id = ProtoAdapter.STRING.decode(reader)
        // Refund and dispute ids are appended one per record, in the order they were read.
        18 -> refund_ids.add(ProtoAdapter.STRING.decode(reader))
        19 -> dispute_ids.add(ProtoAdapter.STRING.decode(reader))
        21 -> risk_evaluation = RiskEvaluation.ADAPTER.decode(reader)
        23 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
        24 -> account_id = ProtoAdapter.STRING.decode(reader)
        27 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
        28 -> billing_address = Address.ADAPTER.decode(reader)
        29 -> shipping_address = Address.ADAPTER.decode(reader)
        30 -> note = ProtoAdapter.STRING.decode(reader)
        34 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
        38 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
        58 -> disabled_capabilities = CapabilitiesList.ADAPTER.decode(reader)
        41 -> receipt_number = ProtoAdapter.STRING.decode(reader)
        42 -> receipt_url = ProtoAdapter.STRING.decode(reader)
        45 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
        50 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
        63 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
        51 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        53 -> application_details = ApplicationDetails.ADAPTER.decode(reader)
        55 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
        72 -> buyer_currency_exchange = CurrencyExchange.ADAPTER.decode(reader)
        59 -> proposal_id = ProtoAdapter.STRING.decode(reader)
        // The Boolean varint maps 0 to false and any other value to true. If the field is absent,
        // the value stays null rather than false.
        64 -> is_offline_payment = ProtoAdapter.BOOL.decode(reader)
        67 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
        62 -> is_test_payment = ProtoAdapter.BOOL.decode(reader)
        68 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
        70 -> authentication_result = AuthenticationResult.ADAPTER.decode(reader)
        75 -> buyer_details = BuyerDetails.ADAPTER.decode(reader)
        1000 -> version_token = ProtoAdapter.STRING.decode(reader)
        // An INT64 varint is read back as a Long, so ten-byte negatives decode to negative
        // versions.
        1010 -> version = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Builds the Payment from the locals, including the mutable lists filled above and the
    // collected unknown bytes.
    return Payment(
      id = id,
      created_at = created_at,
      updated_at = updated_at,
      amount_money = amount_money,
      tip_money = tip_money,
      tax_money = tax_money,
      total_money = total_money,
      app_fee_money = app_fee_money,
      app_fee_allocations = app_fee_allocations,
      approved_money = approved_money,
      payment_fees_spec = payment_fees_spec,
      processing_fee = processing_fee,
      app_processing_fee = app_processing_fee,
      refunded_money = refunded_money,
      status = status,
      delay_duration = delay_duration,
      delay_action = delay_action,
      delayed_until = delayed_until,
      source_type = source_type,
      card_details = card_details,
      balance_details = balance_details,
      cash_details = cash_details,
      bank_account_details = bank_account_details,
      electronic_money_details = electronic_money_details,
      external_details = external_details,
      wallet_details = wallet_details,
      buy_now_pay_later_details = buy_now_pay_later_details,
      square_account_details = square_account_details,
      healthcare_details = healthcare_details,
      trusted_partner_details = trusted_partner_details,
      stored_value_details = stored_value_details,
      location_id = location_id,
      order_id = order_id,
      reference_id = reference_id,
      customer_id = customer_id,
      employee_id = employee_id,
      team_member_id = team_member_id,
      refund_ids = refund_ids,
      dispute_ids = dispute_ids,
      risk_evaluation = risk_evaluation,
      terminal_checkout_id = terminal_checkout_id,
      account_id = account_id,
      buyer_email_address = buyer_email_address,
      billing_address = billing_address,
      shipping_address = shipping_address,
      note = note,
      statement_description_identifier = statement_description_identifier,
      capabilities = capabilities,
      disabled_capabilities = disabled_capabilities,
      receipt_number = receipt_number,
      receipt_url = receipt_url,
      refund_policy = refund_policy,
      recurring_details = recurring_details,
      issuer_installment_details = issuer_installment_details,
      device_details = device_details,
      application_details = application_details,
      foreign_exchange = foreign_exchange,
      buyer_currency_exchange = buyer_currency_exchange,
      proposal_id = proposal_id,
      is_offline_payment = is_offline_payment,
      offline_payment_details = offline_payment_details,
      is_test_payment = is_test_payment,
      super_pos_metadata = super_pos_metadata,
      authentication_result = authentication_result,
      buyer_details = buyer_details,
      version_token = version_token,
      version = version,
      unknownFields = unknownFields,
    )
  }

  /**
   * Returns a copy in which fields not named here keep their value, such as the ids, timestamps,
   * status, receipt fields and the two Booleans. Nested messages are passed to their own adapters'
   * redact, which decides what each keeps.
   */
  override fun redact(`value`: Payment): Payment = value.copy(
    amount_money = value.amount_money?.let(Money.ADAPTER::redact),
    tip_money = value.tip_money?.let(Money.ADAPTER::redact),
    tax_money = value.tax_money?.let(Money.ADAPTER::redact),
    total_money = value.total_money?.let(Money.ADAPTER::redact),
    app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
    app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
    approved_money = value.approved_money?.let(Money.ADAPTER::redact),
    payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact),
    processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
    app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER),
    refunded_money = value.refunded_money?.let(Money.ADAPTER::redact),
    card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
    balance_details = value.balance_details?.let(BalancePaymentDetails.ADAPTER::redact),
    cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
    bank_account_details = value.bank_account_details?.let(BankAccountPaymentDetails.ADAPTER::redact),
    electronic_money_details = value.electronic_money_details?.let(ElectronicMoneyDetails.ADAPTER::redact),
    external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
    wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact),
    buy_now_pay_later_details = value.buy_now_pay_later_details?.let(BuyNowPayLaterDetails.ADAPTER::redact),
    square_account_details = value.square_account_details?.let(SquareAccountDetails.ADAPTER::redact),
    healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
    trusted_partner_details = value.trusted_partner_details?.let(TrustedPartnerDetails.ADAPTER::redact),
    stored_value_details = value.stored_value_details?.let(StoredValuePaymentDetails.ADAPTER::redact),
    risk_evaluation = value.risk_evaluation?.let(RiskEvaluation.ADAPTER::redact),
    buyer_email_address = null,
    billing_address = null,
    shipping_address = null,
    note = null,
    disabled_capabilities = value.disabled_capabilities?.let(CapabilitiesList.ADAPTER::redact),
    refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
    recurring_details = value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact),
    issuer_installment_details = value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact),
    device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
    application_details = value.application_details?.let(ApplicationDetails.ADAPTER::redact),
    foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact),
    buyer_currency_exchange = value.buyer_currency_exchange?.let(CurrencyExchange.ADAPTER::redact),
    offline_payment_details = value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
    super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
    authentication_result = value.authentication_result?.let(AuthenticationResult.ADAPTER::redact),
    buyer_details = value.buyer_details?.let(BuyerDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
