/*
 * Serializes and parses CreatePaymentRequest messages in protobuf wire form, and builds redacted
 * copies of them, as a Wire ProtoAdapter. encodedSize, the forward encode and the reverse encode
 * handle the same 62 fields with the same tag numbers. A field added to one of them must be added
 * to all three and to decode, or the size used for length prefixes and the output of the two
 * encoders will disagree. decode collects fields into locals and passes them to the
 * CreatePaymentRequest constructor, keeping unrecognized tags as raw bytes that both encoders
 * write back out. redact returns a copy with some fields cleared, nested messages passed through
 * their own adapters' redact, and the raw unknown bytes dropped.
 */
package unnamed

import com.squareup.protos.connect.v2.AdditionalSquareProductDetails
import com.squareup.protos.connect.v2.AppFeeAllocation
import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.BillPayPullDetails
import com.squareup.protos.connect.v2.BuyerDetails
import com.squareup.protos.connect.v2.CardPayInDetails
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CustomerDetails
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.HealthcareDetails
import com.squareup.protos.connect.v2.IssuerInstallmentDetails
import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.protos.connect.v2.PaymentFeesSpec
import com.squareup.protos.connect.v2.PaymentProposalDetails
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.RecurringPaymentDetails
import com.squareup.protos.connect.v2.RefundPolicy
import com.squareup.protos.connect.v2.Signal
import com.squareup.protos.connect.v2.SuperPosMetadata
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

/** Wire adapter of CreatePaymentRequest: fields in tag order, unknown fields kept on decode. */
public class CreatePaymentRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CreatePaymentRequest>(fieldEncoding, type, typeUrl, syntax, identity as CreatePaymentRequest?, sourceFile) {
  /**
   * Returns the exact byte count that encode will produce: the sum of each field's tagged size
   * plus the raw unknown bytes. Each encodedSizeWithTag returns 0 for a null field or an empty
   * list, so absent fields cost nothing. Encoding an enclosing message with ProtoWriter uses this
   * number as the length prefix, so it must stay in step with encode, field for field.
   */
  override fun encodedSize(`value`: CreatePaymentRequest): Int {
    // Unknown fields are kept as bytes that are already encoded, with their own tags, so their
    // size is just the byte count, with no extra key or length added.
    var size = value.unknownFields.size
    // A string costs a key varint, a length varint and its UTF-8 bytes: source_id "abc" at tag 1
    // costs 1 (key 10) + 1 (length 3) + 3 = 5 bytes. Tags 1 to 15 fit their key in one byte, and
    // tags 16 to 2047 need two.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source_id)
    // The lines follow declaration order, not tag order, so tag 33 comes second. The sum does not
    // depend on order, but both encode methods follow this same sequence. A nested message here
    // costs a 2-byte key (33 shifted left by 3, plus 2, is 266, which is above 127), a length
    // varint and the nested adapter's own encodedSize.
    size += CardPresentOptions.ADAPTER.encodedSizeWithTag(33, value.card_present_options)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
    // tax_money at tag 19 and card_surcharge_money at tag 62 need 2-byte keys, so the same Money
    // value costs one byte more there than at tag 3, 4 or 5.
    size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
    size += Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
    size += Money.ADAPTER.encodedSizeWithTag(19, value.tax_money)
    size += Money.ADAPTER.encodedSizeWithTag(62, value.card_surcharge_money)
    size += Money.ADAPTER.encodedSizeWithTag(5, value.app_fee_money)
    // A repeated message field is sized element by element, each with its own key and length. None
    // of the five repeated fields here is packed, so a list of three allocations pays the 2-byte
    // tag-70 key three times, and an empty list adds 0.
    size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(70, value.app_fee_allocations)
    size += ProtoAdapter.STRING.encodedSizeWithTag(46, value.app_fee_location_id)
    size += PaymentFeesSpec.ADAPTER.encodedSizeWithTag(25, value.payment_fees_spec)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.delay_duration)
    size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.delay_action)
    // A bool is a varint field: a key plus one value byte. autocomplete at tag 7 costs 2 bytes
    // whether it is true or false, because only null is skipped, so an explicit false is still
    // counted and written.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autocomplete)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.create_order)
    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.order_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.customer_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.location_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.employee_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(47, value.team_member_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reference_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.verification_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.terminal_checkout_id)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.accept_partial_authorization)
    size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.buyer_email_address)
    size += ProtoAdapter.STRING.encodedSizeWithTag(60, value.buyer_first_name)
    size += ProtoAdapter.STRING.encodedSizeWithTag(61, value.buyer_last_name)
    size += ProtoAdapter.STRING.encodedSizeWithTag(58, value.buyer_phone_number)
    size += Address.ADAPTER.encodedSizeWithTag(21, value.billing_address)
    size += Address.ADAPTER.encodedSizeWithTag(22, value.shipping_address)
    size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.note)
    size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.statement_description_identifier)
    size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.requested_statement_description)
    // revenue_association_tags ["a", "bc"] at tag 27 adds two records, each with a 2-byte key, a
    // 1-byte length and the content: 4 + 5 = 9 bytes. Duplicate strings are each counted and
    // written.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.revenue_association_tags)
    size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.application_id_attribution)
    size += GeoLocation.ADAPTER.encodedSizeWithTag(31, value.geo_location)
    size += AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(32, value.auxiliary_info)
    size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(34, value.cash_details)
    size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(35, value.external_details)
    size += AsyncTransactionCreationDetails.ADAPTER.encodedSizeWithTag(56, value.async_transaction_creation_details)
    size += CardPayInDetails.ADAPTER.encodedSizeWithTag(37, value.payin_details)
    size += BillPayPullDetails.ADAPTER.encodedSizeWithTag(52, value.billpay_pull_details)
    size += DeviceDetails.ADAPTER.encodedSizeWithTag(41, value.device_details)
    size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.square_product)
    size += AdditionalSquareProductDetails.ADAPTER.asRepeated().encodedSizeWithTag(63, value.additional_square_product_details)
    size += ProtoAdapter.STRING.encodedSizeWithTag(48, value.fee_plan_product)
    size += RefundPolicy.ADAPTER.encodedSizeWithTag(40, value.refund_policy)
    size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(42, value.peripheral_metadata)
    size += CustomerDetails.ADAPTER.encodedSizeWithTag(43, value.customer_details)
    size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(44, value.recurring_details)
    size += IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(64, value.issuer_installment_details)
    size += HealthcareDetails.ADAPTER.encodedSizeWithTag(54, value.healthcare_details)
    size += ProtoAdapter.STRING.encodedSizeWithTag(49, value.request_context_token)
    // is_offline_request at tag 51 needs a 2-byte key, so a set value costs 3 bytes. The same
    // holds for tags 53 and 65 below.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(51, value.is_offline_request)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(53, value.is_debt_repayment)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(65, value.use_preauthorization)
    size += PaymentProposalDetails.ADAPTER.encodedSizeWithTag(55, value.payment_proposal_details)
    size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(66, value.offline_payment_details)
    size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
    size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(69, value.card_details)
    size += Signal.ADAPTER.asRepeated().encodedSizeWithTag(71, value.additional_signals)
    size += BuyerDetails.ADAPTER.encodedSizeWithTag(72, value.buyer_details)
    return size
  }

  /**
   * Writes each field to the writer in the same order as encodedSize, then appends the
   * unknown-field bytes. Null fields and empty lists write nothing, so an all-null request with no
   * unknown fields encodes to zero bytes. Each nested message gets its length prefix from its
   * adapter's encodedSize before its body is written.
   */
  override fun encode(writer: ProtoWriter, `value`: CreatePaymentRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_id)
    // Tag 33 is written between tags 1 and 2, so the output is not sorted by tag. Protobuf readers
    // accept fields in any order, and decode here dispatches on the tag number alone.
    CardPresentOptions.ADAPTER.encodeWithTag(writer, 33, value.card_present_options)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
    Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
    Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
    Money.ADAPTER.encodeWithTag(writer, 19, value.tax_money)
    Money.ADAPTER.encodeWithTag(writer, 62, value.card_surcharge_money)
    Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
    // Each allocation is written as its own tag-70 record, in list order. decode appends elements
    // in the order it reads them, so the list order survives a round trip.
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 70, value.app_fee_allocations)
    ProtoAdapter.STRING.encodeWithTag(writer, 46, value.app_fee_location_id)
    PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 25, value.payment_fees_spec)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
    ProtoAdapter.STRING.encodeWithTag(writer, 36, value.delay_action)
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
    ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.create_order)
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.order_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.customer_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.location_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 29, value.employee_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 47, value.team_member_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.verification_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.terminal_checkout_id)
    ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.accept_partial_authorization)
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.buyer_email_address)
    ProtoAdapter.STRING.encodeWithTag(writer, 60, value.buyer_first_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 61, value.buyer_last_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 58, value.buyer_phone_number)
    // billing_address and shipping_address share the Address adapter; on decode, only the tag (21
    // or 22) tells them apart.
    Address.ADAPTER.encodeWithTag(writer, 21, value.billing_address)
    Address.ADAPTER.encodeWithTag(writer, 22, value.shipping_address)
    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.note)
    ProtoAdapter.STRING.encodeWithTag(writer, 26, value.statement_description_identifier)
    ProtoAdapter.STRING.encodeWithTag(writer, 28, value.requested_statement_description)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.revenue_association_tags)
    ProtoAdapter.STRING.encodeWithTag(writer, 45, value.application_id_attribution)
    GeoLocation.ADAPTER.encodeWithTag(writer, 31, value.geo_location)
    AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 32, value.auxiliary_info)
    CashPaymentDetails.ADAPTER.encodeWithTag(writer, 34, value.cash_details)
    ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 35, value.external_details)
    AsyncTransactionCreationDetails.ADAPTER.encodeWithTag(writer, 56, value.async_transaction_creation_details)
    CardPayInDetails.ADAPTER.encodeWithTag(writer, 37, value.payin_details)
    BillPayPullDetails.ADAPTER.encodeWithTag(writer, 52, value.billpay_pull_details)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 41, value.device_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 39, value.square_product)
    AdditionalSquareProductDetails.ADAPTER.asRepeated().encodeWithTag(writer, 63, value.additional_square_product_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 48, value.fee_plan_product)
    RefundPolicy.ADAPTER.encodeWithTag(writer, 40, value.refund_policy)
    PeripheralMetadata.ADAPTER.encodeWithTag(writer, 42, value.peripheral_metadata)
    CustomerDetails.ADAPTER.encodeWithTag(writer, 43, value.customer_details)
    RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 44, value.recurring_details)
    IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 64, value.issuer_installment_details)
    HealthcareDetails.ADAPTER.encodeWithTag(writer, 54, value.healthcare_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 49, value.request_context_token)
    ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.is_offline_request)
    ProtoAdapter.BOOL.encodeWithTag(writer, 53, value.is_debt_repayment)
    ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.use_preauthorization)
    PaymentProposalDetails.ADAPTER.encodeWithTag(writer, 55, value.payment_proposal_details)
    OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 66, value.offline_payment_details)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
    CardPaymentDetails.ADAPTER.encodeWithTag(writer, 69, value.card_details)
    Signal.ADAPTER.asRepeated().encodeWithTag(writer, 71, value.additional_signals)
    BuyerDetails.ADAPTER.encodeWithTag(writer, 72, value.buyer_details)
    // Unknown fields go last. A message that is decoded and then re-encoded keeps its known
    // fields, but every unrecognized tag moves after them, wherever it sat in the input.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentRequest) {
    writer.writeBytes(value.unknownFields)
    // From here down to source_id, the calls are the forward encode's list read bottom-up, which
    // is what makes the bytes identical to those of encode(ProtoWriter). A field inserted in the
    // forward list must go at the mirrored spot here. Each nested message is written body first
    // and its length after, so no encodedSize call is needed up front.
    BuyerDetails.ADAPTER.encodeWithTag(writer, 72, value.buyer_details)
    Signal.ADAPTER.asRepeated().encodeWithTag(writer, 71, value.additional_signals)
    CardPaymentDetails.ADAPTER.encodeWithTag(writer, 69, value.card_details)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
    OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 66, value.offline_payment_details)
    // payment_proposal_details (tag 55) is prepended before use_preauthorization (tag 65) because
    // it comes right after it in the forward list. Reordering these by tag number would change the
    // bytes compared with encode(ProtoWriter).
    PaymentProposalDetails.ADAPTER.encodeWithTag(writer, 55, value.payment_proposal_details)
    ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.use_preauthorization)
    ProtoAdapter.BOOL.encodeWithTag(writer, 53, value.is_debt_repayment)
    ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.is_offline_request)
    ProtoAdapter.STRING.encodeWithTag(writer, 49, value.request_context_token)
    HealthcareDetails.ADAPTER.encodeWithTag(writer, 54, value.healthcare_details)
    IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 64, value.issuer_installment_details)
    RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 44, value.recurring_details)
    CustomerDetails.ADAPTER.encodeWithTag(writer, 43, value.customer_details)
    PeripheralMetadata.ADAPTER.encodeWithTag(writer, 42, value.peripheral_metadata)
    RefundPolicy.ADAPTER.encodeWithTag(writer, 40, value.refund_policy)
    ProtoAdapter.STRING.encodeWithTag(writer, 48, value.fee_plan_product)
    AdditionalSquareProductDetails.ADAPTER.asRepeated().encodeWithTag(writer, 63, value.additional_square_product_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 39, value.square_product)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 41, value.device_details)
    BillPayPullDetails.ADAPTER.encodeWithTag(writer, 52, value.billpay_pull_details)
    CardPayInDetails.ADAPTER.encodeWithTag(writer, 37, value.payin_details)
    AsyncTransactionCreationDetails.ADAPTER.encodeWithTag(writer, 56, value.async_transaction_creation_details)
    ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 35, value.external_details)
    CashPaymentDetails.ADAPTER.encodeWithTag(writer, 34, value.cash_details)
    AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 32, value.auxiliary_info)
    GeoLocation.ADAPTER.encodeWithTag(writer, 31, value.geo_location)
    ProtoAdapter.STRING.encodeWithTag(writer, 45, value.application_id_attribution)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.revenue_association_tags)
    ProtoAdapter.STRING.encodeWithTag(writer, 28, value.requested_statement_description)
    ProtoAdapter.STRING.encodeWithTag(writer, 26, value.statement_description_identifier)
    ProtoAdapter.STRING.encodeWithTag(writer, 23, value.note)
    Address.ADAPTER.encodeWithTag(writer, 22, value.shipping_address)
    Address.ADAPTER.encodeWithTag(writer, 21, value.billing_address)
    ProtoAdapter.STRING.encodeWithTag(writer, 58, value.buyer_phone_number)
    ProtoAdapter.STRING.encodeWithTag(writer, 61, value.buyer_last_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 60, value.buyer_first_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.buyer_email_address)
    ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.accept_partial_authorization)
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.terminal_checkout_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 24, value.verification_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 47, value.team_member_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 29, value.employee_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.location_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.customer_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.order_id)
    ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.create_order)
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
    ProtoAdapter.STRING.encodeWithTag(writer, 36, value.delay_action)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
    PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 25, value.payment_fees_spec)
    ProtoAdapter.STRING.encodeWithTag(writer, 46, value.app_fee_location_id)
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 70, value.app_fee_allocations)
    Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
    Money.ADAPTER.encodeWithTag(writer, 62, value.card_surcharge_money)
    Money.ADAPTER.encodeWithTag(writer, 19, value.tax_money)
    Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
    Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
    CardPresentOptions.ADAPTER.encodeWithTag(writer, 33, value.card_present_options)
    // source_id is prepended last, so it lands at the very front of the output, as it does in the
    // forward encode.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_id)
  }

  /**
   * Reads one CreatePaymentRequest from the reader's current message. Each known tag is decoded
   * into a local, unknown tags are buffered, and the constructor is called once at the end. A
   * field that never appears stays null, and a repeated field stays an empty list. An empty input
   * yields a request with every field null, every list empty and no unknown bytes.
   */
  override fun decode(reader: ProtoReader): CreatePaymentRequest {
    // Singular fields start as null, so an absent field can be told apart from one that was sent
    // with an empty or default value.
    var source_id: String? = null
    var card_present_options: CardPresentOptions? = null
    var idempotency_key: String? = null
    var amount_money: Money? = null
    var tip_money: Money? = null
    var tax_money: Money? = null
    var card_surcharge_money: Money? = null
    var app_fee_money: Money? = null
    // Repeated fields are mutable lists that are filled as their tags arrive, then passed to the
    // constructor in whatever state they reach by the end.
    val app_fee_allocations = mutableListOf<AppFeeAllocation>()
    var app_fee_location_id: String? = null
    var payment_fees_spec: PaymentFeesSpec? = null
    var delay_duration: String? = null
    var delay_action: String? = null
    // Booleans are nullable: null means the tag was absent, and false means it was sent as 0.
    var autocomplete: Boolean? = null
    var create_order: Boolean? = null
    var order_id: String? = null
    var customer_id: String? = null
    var location_id: String? = null
    var employee_id: String? = null
    var team_member_id: String? = null
    var reference_id: String? = null
    var verification_token: String? = null
    var terminal_checkout_id: String? = null
    var accept_partial_authorization: Boolean? = null
    var buyer_email_address: String? = null
    var buyer_first_name: String? = null
    var buyer_last_name: String? = null
    var buyer_phone_number: String? = null
    var billing_address: Address? = null
    var shipping_address: Address? = null
    var note: String? = null
    var statement_description_identifier: String? = null
    var requested_statement_description: String? = null
    val revenue_association_tags = mutableListOf<String>()
    var application_id_attribution: String? = null
    var geo_location: GeoLocation? = null
    val auxiliary_info = mutableListOf<AuxiliaryInfo>()
    var cash_details: CashPaymentDetails? = null
    var external_details: ExternalPaymentDetails? = null
    var async_transaction_creation_details: AsyncTransactionCreationDetails? = null
    var payin_details: CardPayInDetails? = null
    var billpay_pull_details: BillPayPullDetails? = null
    var device_details: DeviceDetails? = null
    var square_product: String? = null
    val additional_square_product_details = mutableListOf<AdditionalSquareProductDetails>()
    var fee_plan_product: String? = null
    var refund_policy: RefundPolicy? = null
    var peripheral_metadata: PeripheralMetadata? = null
    var customer_details: CustomerDetails? = null
    var recurring_details: RecurringPaymentDetails? = null
    var issuer_installment_details: IssuerInstallmentDetails? = null
    var healthcare_details: HealthcareDetails? = null
    var request_context_token: String? = null
    var is_offline_request: Boolean? = null
    var is_debt_repayment: Boolean? = null
    var use_preauthorization: Boolean? = null
    var payment_proposal_details: PaymentProposalDetails? = null
    var offline_payment_details: OfflinePaymentDetails? = null
    var super_pos_metadata: SuperPosMetadata? = null
    var card_details: CardPaymentDetails? = null
    val additional_signals = mutableListOf<Signal>()
    var buyer_details: BuyerDetails? = null
    // forEachTag opens the message scope and calls the block once per field tag until the message
    // ends. It then returns the bytes gathered by readUnknownField. Each branch must consume
    // exactly its own field's value, or the next tag read will be misaligned.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A singular tag that appears more than once is overwritten: if tag 1 arrives as "a" and
        // then as "b", source_id ends as "b".
        1 -> source_id = ProtoAdapter.STRING.decode(reader)
        // A message field that is sent twice is replaced, not merged: the second
        // CardPresentOptions fully takes the place of the first.
        33 -> card_present_options = CardPresentOptions.ADAPTER.decode(reader)
        2 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
        3 -> amount_money = Money.ADAPTER.decode(reader)
        4 -> tip_money = Money.ADAPTER.decode(reader)
        19 -> tax_money = Money.ADAPTER.decode(reader)
        62 -> card_surcharge_money = Money.ADAPTER.decode(reader)
        5 -> app_fee_money = Money.ADAPTER.decode(reader)
        // Each tag-70 record adds one element, so three records yield a three-element list in wire
        // order, even when the records are not adjacent.
        70 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
        46 -> app_fee_location_id = ProtoAdapter.STRING.decode(reader)
        25 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
        6 -> delay_duration = ProtoAdapter.STRING.decode(reader)
        36 -> delay_action = ProtoAdapter.STRING.decode(reader)
        7 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
        12 -> create_order = ProtoAdapter.BOOL.decode(reader)
        11 -> order_id = ProtoAdapter.STRING.decode(reader)
        8 -> customer_id = ProtoAdapter.STRING.decode(reader)
        10 -> location_id = ProtoAdapter.STRING.decode(reader)
        29 -> employee_id = ProtoAdapter.STRING.decode(reader)
        47 -> team_member_id = ProtoAdapter.STRING.decode(reader)
        13 -> reference_id = ProtoAdapter.STRING.decode(reader)
        24 -> verification_token = ProtoAdapter.STRING.decode(reader)
        17 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
        18 -> accept_partial_authorization = ProtoAdapter.BOOL.decode(reader)
        20 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
        60 -> buyer_first_name = ProtoAdapter.STRING.decode(reader)
        61 -> buyer_last_name = ProtoAdapter.STRING.decode(reader)
        58 -> buyer_phone_number = ProtoAdapter.STRING.decode(reader)
        21 -> billing_address = Address.ADAPTER.decode(reader)
        22 -> shipping_address = Address.ADAPTER.decode(reader)
        23 -> note = ProtoAdapter.STRING.decode(reader)
        26 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
        28 -> requested_statement_description = ProtoAdapter.STRING.decode(reader)
        // Each tag-27 record adds one string, duplicates included.
        27 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
        45 -> application_id_attribution = ProtoAdapter.STRING.decode(reader)
        31 -> geo_location = GeoLocation.ADAPTER.decode(reader)
        32 -> auxiliary_info.add(AuxiliaryInfo.ADAPTER.decode(reader))
        34 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
        35 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
        56 -> async_transaction_creation_details = AsyncTransactionCreationDetails.ADAPTER.decode(reader)
        37 -> payin_details = CardPayInDetails.ADAPTER.decode(reader)
        52 -> billpay_pull_details = BillPayPullDetails.ADAPTER.decode(reader)
        41 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        39 -> square_product = ProtoAdapter.STRING.decode(reader)
        63 -> additional_square_product_details.add(AdditionalSquareProductDetails.ADAPTER.decode(reader))
        48 -> fee_plan_product = ProtoAdapter.STRING.decode(reader)
        40 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
        42 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
        43 -> customer_details = CustomerDetails.ADAPTER.decode(reader)
        44 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
        64 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
        54 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
        49 -> request_context_token = ProtoAdapter.STRING.decode(reader)
        51 -> is_offline_request = ProtoAdapter.BOOL.decode(reader)
        53 -> is_debt_repayment = ProtoAdapter.BOOL.decode(reader)
        65 -> use_preauthorization = ProtoAdapter.BOOL.decode(reader)
        55 -> payment_proposal_details = PaymentProposalDetails.ADAPTER.decode(reader)
        66 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
        68 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
        69 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
        71 -> additional_signals.add(Signal.ADAPTER.decode(reader))
        // buyer_details is the last known tag. Any other number reaches the else branch, where
        // readUnknownField copies the value, with its tag and wire type, into the buffer that
        // forEachTag returns.
        72 -> buyer_details = BuyerDetails.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Builds the request from the collected locals. unknownFields holds the raw bytes of every
    // unmatched tag, and both encode methods write those bytes back unchanged.
    return CreatePaymentRequest(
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
      unknownFields = unknownFields,
    )
  }

  /**
   * Returns a copy and leaves value itself unchanged. Eight fields become null: source_id, the
   * four buyer contact fields, both addresses and note. Every other nested message, and each
   * element of the four repeated message lists, goes through its own adapter's redact, while a
   * null nested field stays null through ?.let. unknownFields is set empty, so no unrecognized
   * bytes survive. Fields not named here, such as idempotency_key, order_id, customer_id and
   * revenue_association_tags, are copied as they are.
   */
  override fun redact(`value`: CreatePaymentRequest): CreatePaymentRequest = value.copy(
    source_id = null,
    card_present_options = value.card_present_options?.let(CardPresentOptions.ADAPTER::redact),
    amount_money = value.amount_money?.let(Money.ADAPTER::redact),
    tip_money = value.tip_money?.let(Money.ADAPTER::redact),
    tax_money = value.tax_money?.let(Money.ADAPTER::redact),
    card_surcharge_money = value.card_surcharge_money?.let(Money.ADAPTER::redact),
    app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
    app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
    payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact),
    buyer_email_address = null,
    buyer_first_name = null,
    buyer_last_name = null,
    buyer_phone_number = null,
    billing_address = null,
    shipping_address = null,
    note = null,
    geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
    auxiliary_info = value.auxiliary_info.redactElements(AuxiliaryInfo.ADAPTER),
    cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
    external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
    async_transaction_creation_details = value.async_transaction_creation_details?.let(AsyncTransactionCreationDetails.ADAPTER::redact),
    payin_details = value.payin_details?.let(CardPayInDetails.ADAPTER::redact),
    billpay_pull_details = value.billpay_pull_details?.let(BillPayPullDetails.ADAPTER::redact),
    device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
    additional_square_product_details = value.additional_square_product_details.redactElements(AdditionalSquareProductDetails.ADAPTER),
    refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
    peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
    customer_details = value.customer_details?.let(CustomerDetails.ADAPTER::redact),
    recurring_details = value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact),
    issuer_installment_details = value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact),
    healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
    payment_proposal_details = value.payment_proposal_details?.let(PaymentProposalDetails.ADAPTER::redact),
    offline_payment_details = value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
    super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
    card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
    additional_signals = value.additional_signals.redactElements(Signal.ADAPTER),
    buyer_details = value.buyer_details?.let(BuyerDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
