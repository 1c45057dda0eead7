/*
 * Converts CardPaymentDetails messages to and from protobuf bytes through Wire. encodedSize, the
 * forward encode and the reverse encode must agree field for field. The size pass sums exactly the
 * tagged fields that the forward writer emits. The reverse writer lists the same fields in the
 * opposite sequence, so the finished bytes are identical. decode accepts tags in any order,
 * gathers errors into a list and keeps every unrecognised tag as unknown fields, which both
 * encoders write back out. redact returns a copy that clears the token and the unknown fields and
 * passes nested messages through their own adapters.
 */
package unnamed

import com.squareup.protos.connect.v2.AuthorizationParameters
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CardPaymentTimeline
import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.EmvDetails
import com.squareup.protos.connect.v2.FelicaDetails
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Error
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

/** Wire adapter of CardPaymentDetails: fields in tag order, unknown fields kept on decode. */
public class CardPaymentDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CardPaymentDetails>(fieldEncoding, type, typeUrl, syntax, identity as CardPaymentDetails?, sourceFile) {
  /**
   * The total has to equal the number of bytes that encode writes. It is a plain sum, so the order
   * of the additions does not matter.
   */
  override fun encodedSize(`value`: CardPaymentDetails): Int {
    // Unknown fields are written back verbatim, so they count byte for byte.
    var size = value.unknownFields.size
    // A null field adds 0. A status of "OK" adds 4 bytes: one key byte for tag 1, one length byte
    // and two bytes of text.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.status)
    size += Card.ADAPTER.encodedSizeWithTag(2, value.card)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entry_method)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cvv_status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.avs_status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.auth_result_code)
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.application_identifier)
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.application_name)
    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.application_cryptogram)
    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.verification_method)
    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.verification_results)
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.statement_description)
    size += DeviceDetails.ADAPTER.encodedSizeWithTag(14, value.device_details)
    // Tags from 16 up need a two-byte key. A set felica_details at tag 23 therefore costs two key
    // bytes, plus its length prefix and body.
    size += FelicaDetails.ADAPTER.encodedSizeWithTag(23, value.felica_details)
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.pan_fidelius_token)
    size += CardPaymentTimeline.ADAPTER.encodedSizeWithTag(16, value.card_payment_timeline)
    // When set, true and false both cost 3 bytes: a two-byte key for tag 17 and a one-byte value.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.refund_requires_card_presence)
    size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.account_type)
    size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.signature_behavior)
    size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.application_transaction_counter)
    size += Money.ADAPTER.encodedSizeWithTag(21, value.remaining_balance_amount_money)
    // Each error is sized as a separate tag-7 field. An empty list adds 0, and two errors add two
    // keys, two length prefixes and two bodies.
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(7, value.errors)
    size += Money.ADAPTER.encodedSizeWithTag(22, value.card_surcharge_money)
    size += EmvDetails.ADAPTER.encodedSizeWithTag(24, value.emv_details)
    size += AuthorizationParameters.ADAPTER.encodedSizeWithTag(25, value.authorization_parameters)
    size += CardSurchargeDetails.ADAPTER.encodedSizeWithTag(26, value.proposed_card_surcharge_details)
    size += CardSurchargeDetails.ADAPTER.encodedSizeWithTag(27, value.applied_card_surcharge_details)
    return size
  }

  /**
   * Writes fields in the same sequence that encodedSize sums. A null field is skipped, so unset
   * fields leave no bytes.
   */
  override fun encode(writer: ProtoWriter, `value`: CardPaymentDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
    Card.ADAPTER.encodeWithTag(writer, 2, value.card)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entry_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cvv_status)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avs_status)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auth_result_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.application_identifier)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.application_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.application_cryptogram)
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.verification_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.verification_results)
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.statement_description)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 14, value.device_details)
    // Tag 23 is written between 14 and 15, and errors between 21 and 22, rather than in tag order.
    // decode accepts any order, but the reverse encode must list this exact sequence backwards so
    // both writers give equal bytes.
    FelicaDetails.ADAPTER.encodeWithTag(writer, 23, value.felica_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.pan_fidelius_token)
    CardPaymentTimeline.ADAPTER.encodeWithTag(writer, 16, value.card_payment_timeline)
    ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.refund_requires_card_presence)
    ProtoAdapter.STRING.encodeWithTag(writer, 18, value.account_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 19, value.signature_behavior)
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.application_transaction_counter)
    Money.ADAPTER.encodeWithTag(writer, 21, value.remaining_balance_amount_money)
    // Every element is written as its own tag-7 field, in list order.
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.errors)
    Money.ADAPTER.encodeWithTag(writer, 22, value.card_surcharge_money)
    EmvDetails.ADAPTER.encodeWithTag(writer, 24, value.emv_details)
    AuthorizationParameters.ADAPTER.encodeWithTag(writer, 25, value.authorization_parameters)
    CardSurchargeDetails.ADAPTER.encodeWithTag(writer, 26, value.proposed_card_surcharge_details)
    CardSurchargeDetails.ADAPTER.encodeWithTag(writer, 27, value.applied_card_surcharge_details)
    // Unknown fields go last. A tag such as 28, which this adapter does not know, therefore
    // survives a decode-encode round trip.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CardPaymentDetails) {
    writer.writeBytes(value.unknownFields)
    CardSurchargeDetails.ADAPTER.encodeWithTag(writer, 27, value.applied_card_surcharge_details)
    CardSurchargeDetails.ADAPTER.encodeWithTag(writer, 26, value.proposed_card_surcharge_details)
    AuthorizationParameters.ADAPTER.encodeWithTag(writer, 25, value.authorization_parameters)
    EmvDetails.ADAPTER.encodeWithTag(writer, 24, value.emv_details)
    Money.ADAPTER.encodeWithTag(writer, 22, value.card_surcharge_money)
    // Errors stay between 21 and 22 as in the forward encode. Writing 22, 7 and then 21 backwards
    // leaves 21, 7, 22 in the final bytes.
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.errors)
    Money.ADAPTER.encodeWithTag(writer, 21, value.remaining_balance_amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.application_transaction_counter)
    ProtoAdapter.STRING.encodeWithTag(writer, 19, value.signature_behavior)
    ProtoAdapter.STRING.encodeWithTag(writer, 18, value.account_type)
    ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.refund_requires_card_presence)
    CardPaymentTimeline.ADAPTER.encodeWithTag(writer, 16, value.card_payment_timeline)
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.pan_fidelius_token)
    // Tag 23 stays between 15 and 14, mirroring its forward position.
    FelicaDetails.ADAPTER.encodeWithTag(writer, 23, value.felica_details)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 14, value.device_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.statement_description)
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.verification_results)
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.verification_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.application_cryptogram)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.application_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.application_identifier)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auth_result_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.avs_status)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cvv_status)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entry_method)
    Card.ADAPTER.encodeWithTag(writer, 2, value.card)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
  }

  /**
   * Every field starts null and errors starts empty. An empty input therefore decodes to all
   * nulls, no errors and no unknown fields.
   */
  override fun decode(reader: ProtoReader): CardPaymentDetails {
    var status: String? = null
    var card: Card? = null
    var entry_method: String? = null
    var cvv_status: String? = null
    var avs_status: String? = null
    var auth_result_code: String? = null
    var application_identifier: String? = null
    var application_name: String? = null
    var application_cryptogram: String? = null
    var verification_method: String? = null
    var verification_results: String? = null
    var statement_description: String? = null
    var device_details: DeviceDetails? = null
    var felica_details: FelicaDetails? = null
    var pan_fidelius_token: String? = null
    var card_payment_timeline: CardPaymentTimeline? = null
    var refund_requires_card_presence: Boolean? = null
    var account_type: String? = null
    var signature_behavior: String? = null
    var application_transaction_counter: String? = null
    var remaining_balance_amount_money: Money? = null
    val errors = mutableListOf<Error>()
    var card_surcharge_money: Money? = null
    var emv_details: EmvDetails? = null
    var authorization_parameters: AuthorizationParameters? = null
    var proposed_card_surcharge_details: CardSurchargeDetails? = null
    var applied_card_surcharge_details: CardSurchargeDetails? = null
    // forEachTag reads each tag up to the end of the message. It returns the bytes of the fields
    // that the else branch passed to readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Singular fields are assigned, so if a tag appears twice, the later value replaces the
        // earlier one.
        1 -> status = ProtoAdapter.STRING.decode(reader)
        2 -> card = Card.ADAPTER.decode(reader)
        3 -> entry_method = ProtoAdapter.STRING.decode(reader)
        4 -> cvv_status = ProtoAdapter.STRING.decode(reader)
        5 -> avs_status = ProtoAdapter.STRING.decode(reader)
        6 -> auth_result_code = ProtoAdapter.STRING.decode(reader)
        8 -> application_identifier = ProtoAdapter.STRING.decode(reader)
        9 -> application_name = ProtoAdapter.STRING.decode(reader)
        10 -> application_cryptogram = ProtoAdapter.STRING.decode(reader)
        11 -> verification_method = ProtoAdapter.STRING.decode(reader)
        12 -> verification_results = ProtoAdapter.STRING.decode(reader)
        13 -> statement_description = ProtoAdapter.STRING.decode(reader)
        14 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        23 -> felica_details = FelicaDetails.ADAPTER.decode(reader)
        15 -> pan_fidelius_token = ProtoAdapter.STRING.decode(reader)
        16 -> card_payment_timeline = CardPaymentTimeline.ADAPTER.decode(reader)
        17 -> refund_requires_card_presence = ProtoAdapter.BOOL.decode(reader)
        18 -> account_type = ProtoAdapter.STRING.decode(reader)
        19 -> signature_behavior = ProtoAdapter.STRING.decode(reader)
        20 -> application_transaction_counter = ProtoAdapter.STRING.decode(reader)
        21 -> remaining_balance_amount_money = Money.ADAPTER.decode(reader)
        // Tag 7 appends instead of assigning, so errors keep their arrival order and none is lost.
        7 -> errors.add(Error.ADAPTER.decode(reader))
        22 -> card_surcharge_money = Money.ADAPTER.decode(reader)
        24 -> emv_details = EmvDetails.ADAPTER.decode(reader)
        25 -> authorization_parameters = AuthorizationParameters.ADAPTER.decode(reader)
        26 -> proposed_card_surcharge_details = CardSurchargeDetails.ADAPTER.decode(reader)
        27 -> applied_card_surcharge_details = CardSurchargeDetails.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Named arguments tie each local to its parameter, so the constructor's parameter order cannot
    // cause a mismatch here.
    return CardPaymentDetails(
      status = status,
      card = card,
      entry_method = entry_method,
      cvv_status = cvv_status,
      avs_status = avs_status,
      auth_result_code = auth_result_code,
      application_identifier = application_identifier,
      application_name = application_name,
      application_cryptogram = application_cryptogram,
      verification_method = verification_method,
      verification_results = verification_results,
      statement_description = statement_description,
      device_details = device_details,
      felica_details = felica_details,
      pan_fidelius_token = pan_fidelius_token,
      card_payment_timeline = card_payment_timeline,
      refund_requires_card_presence = refund_requires_card_presence,
      account_type = account_type,
      signature_behavior = signature_behavior,
      application_transaction_counter = application_transaction_counter,
      remaining_balance_amount_money = remaining_balance_amount_money,
      errors = errors,
      card_surcharge_money = card_surcharge_money,
      emv_details = emv_details,
      authorization_parameters = authorization_parameters,
      proposed_card_surcharge_details = proposed_card_surcharge_details,
      applied_card_surcharge_details = applied_card_surcharge_details,
      unknownFields = unknownFields,
    )
  }

  /**
   * The plain strings, such as status, entry_method and application_cryptogram, are kept
   * unchanged, and only pan_fidelius_token is cleared. Each non-null nested message goes through
   * its own adapter's redact, and a null one stays null. Every error element is redacted, and the
   * unknown fields are emptied.
   */
  override fun redact(`value`: CardPaymentDetails): CardPaymentDetails = value.copy(
    card = value.card?.let(Card.ADAPTER::redact),
    device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
    felica_details = value.felica_details?.let(FelicaDetails.ADAPTER::redact),
    pan_fidelius_token = null,
    card_payment_timeline = value.card_payment_timeline?.let(CardPaymentTimeline.ADAPTER::redact),
    remaining_balance_amount_money = value.remaining_balance_amount_money?.let(Money.ADAPTER::redact),
    errors = value.errors.redactElements(Error.ADAPTER),
    card_surcharge_money = value.card_surcharge_money?.let(Money.ADAPTER::redact),
    emv_details = value.emv_details?.let(EmvDetails.ADAPTER::redact),
    authorization_parameters = value.authorization_parameters?.let(AuthorizationParameters.ADAPTER::redact),
    proposed_card_surcharge_details = value.proposed_card_surcharge_details?.let(CardSurchargeDetails.ADAPTER::redact),
    applied_card_surcharge_details = value.applied_card_surcharge_details?.let(CardSurchargeDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
