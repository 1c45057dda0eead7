/*
 * Holds card payment details as an immutable proto2 message whose twenty-seven fields are all
 * optional except a repeated error list, plus any unknown bytes read from the wire. Values arrive
 * through the constructor or copy, and newBuilder turns a message back into a mutable builder with
 * the same values. Encoding, decoding and Android Parcel support all go through the ADAPTER in the
 * companion object, and CREATOR wraps that adapter. equals, hashCode and toString each walk every
 * declared field, and hashCode caches its result in the base message so later calls skip the walk.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CardPaymentDetailsAdapter
import unnamed.CardPaymentDetailsBuilder

/**
 * Constructor parameters run in schemaIndex order, not tag order: tag 8 directly follows tag 6,
 * errors (tag 7) sits at schemaIndex 21 between tags 21 and 22, and felica_details (tag 23) comes
 * before tag 15. The deprecated device_details and felica_details fields still take part in copy,
 * equals, hashCode, newBuilder and toString like any other field.
 */
class CardPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val status: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER",
    schemaIndex = 1,
  )
  val card: Card? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val entry_method: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val cvv_status: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val avs_status: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  val auth_result_code: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  val application_identifier: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  val application_name: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
  )
  val application_cryptogram: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  val verification_method: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  val verification_results: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  val statement_description: String? = null,
  @Deprecated(
    message = "Deprecated; Use emv_details.Tag instead",
  )
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 12,
  )
  val device_details: DeviceDetails? = null,
  @Deprecated(
    message = "Unused",
  )
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.FelicaDetails#ADAPTER",
    schemaIndex = 13,
  )
  val felica_details: FelicaDetails? = null,
  /**
   * Redacted in toString().
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 14,
  )
  val pan_fidelius_token: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.connect.v2.CardPaymentTimeline#ADAPTER",
    schemaIndex = 15,
  )
  val card_payment_timeline: CardPaymentTimeline? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 16,
  )
  val refund_requires_card_presence: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  val account_type: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
  )
  val signature_behavior: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19,
  )
  val application_transaction_counter: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 20,
  )
  val remaining_balance_amount_money: Money? = null,
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 22,
  )
  val card_surcharge_money: Money? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.protos.connect.v2.EmvDetails#ADAPTER",
    schemaIndex = 23,
  )
  val emv_details: EmvDetails? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.AuthorizationParameters#ADAPTER",
    schemaIndex = 24,
  )
  val authorization_parameters: AuthorizationParameters? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.CardSurchargeDetails#ADAPTER",
    schemaIndex = 25,
  )
  val proposed_card_surcharge_details: CardSurchargeDetails? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.protos.connect.v2.CardSurchargeDetails#ADAPTER",
    schemaIndex = 26,
  )
  val applied_card_surcharge_details: CardSurchargeDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardPaymentDetails, CardPaymentDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Stored as an immutable copy of the list passed in.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 21,
  )
  // Declared in the body rather than as a constructor val so that the stored list is the copy, not
  // the caller's list; later changes to the list the caller passed do not show up here, and the
  // default is an empty list rather than null.
  val errors: List<Error> = immutableCopyOf("errors", errors)

  // Every parameter defaults to the current value, so a caller names only the fields to change, as
  // in copy(status = "x"). The arguments are passed to the constructor by position, so any new or
  // reordered constructor parameter needs the same change here or values land in the wrong fields.
  fun copy(
    status: String? = this.status,
    card: Card? = this.card,
    entry_method: String? = this.entry_method,
    cvv_status: String? = this.cvv_status,
    avs_status: String? = this.avs_status,
    auth_result_code: String? = this.auth_result_code,
    application_identifier: String? = this.application_identifier,
    application_name: String? = this.application_name,
    application_cryptogram: String? = this.application_cryptogram,
    verification_method: String? = this.verification_method,
    verification_results: String? = this.verification_results,
    statement_description: String? = this.statement_description,
    device_details: DeviceDetails? = this.device_details,
    felica_details: FelicaDetails? = this.felica_details,
    pan_fidelius_token: String? = this.pan_fidelius_token,
    card_payment_timeline: CardPaymentTimeline? = this.card_payment_timeline,
    refund_requires_card_presence: Boolean? = this.refund_requires_card_presence,
    account_type: String? = this.account_type,
    signature_behavior: String? = this.signature_behavior,
    application_transaction_counter: String? = this.application_transaction_counter,
    remaining_balance_amount_money: Money? = this.remaining_balance_amount_money,
    errors: List<Error> = this.errors,
    card_surcharge_money: Money? = this.card_surcharge_money,
    emv_details: EmvDetails? = this.emv_details,
    authorization_parameters: AuthorizationParameters? = this.authorization_parameters,
    proposed_card_surcharge_details: CardSurchargeDetails? = this.proposed_card_surcharge_details,
    applied_card_surcharge_details: CardSurchargeDetails? = this.applied_card_surcharge_details,
    unknownFields: ByteString = this.unknownFields,
  ): CardPaymentDetails = CardPaymentDetails(status, card, entry_method, cvv_status, avs_status,
      auth_result_code, application_identifier, application_name, application_cryptogram,
      verification_method, verification_results, statement_description, device_details,
      felica_details, pan_fidelius_token, card_payment_timeline, refund_requires_card_presence,
      account_type, signature_behavior, application_transaction_counter,
      remaining_balance_amount_money, errors, card_surcharge_money, emv_details,
      authorization_parameters, proposed_card_surcharge_details, applied_card_surcharge_details,
      unknownFields)

  // Two messages are equal only when their unknown bytes match and every declared field matches;
  // errors compare as lists, so the same errors in a different order make the messages unequal.
  override fun equals(other: Any?): Boolean {
    // A reference to the same instance is equal to itself, so the field-by-field comparison is
    // skipped.
    if (other === this) return true
    if (other !is CardPaymentDetails) return false
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unread bytes from the wire are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (card != other.card) return false
    if (entry_method != other.entry_method) return false
    if (cvv_status != other.cvv_status) return false
    if (avs_status != other.avs_status) return false
    if (auth_result_code != other.auth_result_code) return false
    if (application_identifier != other.application_identifier) return false
    if (application_name != other.application_name) return false
    if (application_cryptogram != other.application_cryptogram) return false
    if (verification_method != other.verification_method) return false
    if (verification_results != other.verification_results) return false
    if (statement_description != other.statement_description) return false
    if (device_details != other.device_details) return false
    if (felica_details != other.felica_details) return false
    // The redacted token is compared by its real value even though toString hides it.
    if (pan_fidelius_token != other.pan_fidelius_token) return false
    if (card_payment_timeline != other.card_payment_timeline) return false
    if (refund_requires_card_presence != other.refund_requires_card_presence) return false
    if (account_type != other.account_type) return false
    if (signature_behavior != other.signature_behavior) return false
    if (application_transaction_counter != other.application_transaction_counter) return false
    if (remaining_balance_amount_money != other.remaining_balance_amount_money) return false
    if (errors != other.errors) return false
    if (card_surcharge_money != other.card_surcharge_money) return false
    if (emv_details != other.emv_details) return false
    if (authorization_parameters != other.authorization_parameters) return false
    if (proposed_card_surcharge_details != other.proposed_card_surcharge_details) return false
    if (applied_card_surcharge_details != other.applied_card_surcharge_details) return false
    return true
  }

  // Combines the unknown bytes and then each field in the same order as equals, multiplying the
  // running value by 37 before adding the next field's hash, so equal messages give equal hashes.
  override fun hashCode(): Int {
    // The base message keeps the cached hash, and zero there means it has not been computed yet.
    var result = super.hashCode
    // A message whose computed hash happens to be zero stores zero, so it is recomputed on each
    // call; the result is still correct.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields contribute 0 through Kotlin's null-safe hashCode. For example, a running value
      // of 2 followed by a status whose hash is 97 gives 2 * 37 + 97 = 171, and Int overflow
      // simply wraps around.
      result = result * 37 + status.hashCode()
      result = result * 37 + card.hashCode()
      result = result * 37 + entry_method.hashCode()
      result = result * 37 + cvv_status.hashCode()
      result = result * 37 + avs_status.hashCode()
      result = result * 37 + auth_result_code.hashCode()
      result = result * 37 + application_identifier.hashCode()
      result = result * 37 + application_name.hashCode()
      result = result * 37 + application_cryptogram.hashCode()
      result = result * 37 + verification_method.hashCode()
      result = result * 37 + verification_results.hashCode()
      result = result * 37 + statement_description.hashCode()
      result = result * 37 + device_details.hashCode()
      result = result * 37 + felica_details.hashCode()
      result = result * 37 + pan_fidelius_token.hashCode()
      result = result * 37 + card_payment_timeline.hashCode()
      result = result * 37 + refund_requires_card_presence.hashCode()
      result = result * 37 + account_type.hashCode()
      result = result * 37 + signature_behavior.hashCode()
      result = result * 37 + application_transaction_counter.hashCode()
      result = result * 37 + remaining_balance_amount_money.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + card_surcharge_money.hashCode()
      result = result * 37 + emv_details.hashCode()
      result = result * 37 + authorization_parameters.hashCode()
      result = result * 37 + proposed_card_surcharge_details.hashCode()
      result = result * 37 + applied_card_surcharge_details.hashCode()
      // Caching is only sound because every field is read-only and errors is an immutable copy, so
      // the hash cannot go stale.
      super.hashCode = result
    }
    return result
  }

  // Copies every field and the unknown bytes into a fresh builder, so building it again without
  // changes gives a message equal to this one.
  override fun newBuilder(): CardPaymentDetailsBuilder {
    val builder = CardPaymentDetailsBuilder()
    builder.status = status
    builder.card = card
    builder.entry_method = entry_method
    builder.cvv_status = cvv_status
    builder.avs_status = avs_status
    builder.auth_result_code = auth_result_code
    builder.application_identifier = application_identifier
    builder.application_name = application_name
    builder.application_cryptogram = application_cryptogram
    builder.verification_method = verification_method
    builder.verification_results = verification_results
    builder.statement_description = statement_description
    builder.device_details = device_details
    builder.felica_details = felica_details
    builder.pan_fidelius_token = pan_fidelius_token
    builder.card_payment_timeline = card_payment_timeline
    builder.refund_requires_card_presence = refund_requires_card_presence
    builder.account_type = account_type
    builder.signature_behavior = signature_behavior
    builder.application_transaction_counter = application_transaction_counter
    builder.remaining_balance_amount_money = remaining_balance_amount_money
    // The builder receives the same immutable errors list instead of a new copy.
    builder.errors = errors
    builder.card_surcharge_money = card_surcharge_money
    builder.emv_details = emv_details
    builder.authorization_parameters = authorization_parameters
    builder.proposed_card_surcharge_details = proposed_card_surcharge_details
    builder.applied_card_surcharge_details = applied_card_surcharge_details
    // Carrying the unknown bytes over means fields this code does not know about survive a round
    // trip through the builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Lists only fields that are set, in schema order, so a message with just status "x" prints as
  // CardPaymentDetails{status=x}, and one with no fields set prints as CardPaymentDetails{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through Wire's sanitize so that commas or braces inside a value are not
    // mistaken for the separators and braces added by joinToString at the end.
    if (status != null) result += """status=${sanitize(status)}"""
    // Nested messages are printed with their own toString, so any redaction inside them is handled
    // by those classes.
    if (card != null) result += """card=$card"""
    if (entry_method != null) result += """entry_method=${sanitize(entry_method)}"""
    if (cvv_status != null) result += """cvv_status=${sanitize(cvv_status)}"""
    if (avs_status != null) result += """avs_status=${sanitize(avs_status)}"""
    if (auth_result_code != null) result += """auth_result_code=${sanitize(auth_result_code)}"""
    if (application_identifier != null) result +=
        """application_identifier=${sanitize(application_identifier)}"""
    if (application_name != null) result += """application_name=${sanitize(application_name)}"""
    if (application_cryptogram != null) result +=
        """application_cryptogram=${sanitize(application_cryptogram)}"""
    if (verification_method != null) result +=
        """verification_method=${sanitize(verification_method)}"""
    if (verification_results != null) result +=
        """verification_results=${sanitize(verification_results)}"""
    if (statement_description != null) result +=
        """statement_description=${sanitize(statement_description)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (felica_details != null) result += """felica_details=$felica_details"""
    // Only the presence of the token is shown; its value is replaced by a fixed placeholder, while
    // equals, hashCode and newBuilder still use the real value.
    if (pan_fidelius_token != null) result += """pan_fidelius_token=██"""
    if (card_payment_timeline != null) result += """card_payment_timeline=$card_payment_timeline"""
    // The Boolean prints as true or false, and an unset value is left out rather than printed as
    // false.
    if (refund_requires_card_presence != null) result +=
        """refund_requires_card_presence=$refund_requires_card_presence"""
    if (account_type != null) result += """account_type=${sanitize(account_type)}"""
    if (signature_behavior != null) result +=
        """signature_behavior=${sanitize(signature_behavior)}"""
    if (application_transaction_counter != null) result +=
        """application_transaction_counter=${sanitize(application_transaction_counter)}"""
    if (remaining_balance_amount_money != null) result +=
        """remaining_balance_amount_money=$remaining_balance_amount_money"""
    // The errors list is never null, so it is checked for emptiness instead, and an empty list is
    // left out of the output.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (card_surcharge_money != null) result += """card_surcharge_money=$card_surcharge_money"""
    if (emv_details != null) result += """emv_details=$emv_details"""
    if (authorization_parameters != null) result +=
        """authorization_parameters=$authorization_parameters"""
    if (proposed_card_surcharge_details != null) result +=
        """proposed_card_surcharge_details=$proposed_card_surcharge_details"""
    if (applied_card_surcharge_details != null) result +=
        """applied_card_surcharge_details=$applied_card_surcharge_details"""
    // Joins the collected entries with a comma and a space inside the class name and braces.
    return result.joinToString(prefix = "CardPaymentDetails{", separator = ", ", postfix = "}")
  }

  // ADAPTER must stay above CREATOR, because companion properties are initialised in textual order
  // and CREATOR reads ADAPTER while it is being built.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardPaymentDetails> = CardPaymentDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CardPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.CardPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    /**
     * Parcelable support reuses the proto adapter, so a message written to a Parcel and read back
     * goes through the same encoding as the wire format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version at zero, so a serialized form is not rejected because
     * of a changed computed version.
     */
    private const val serialVersionUID: Long = 0L
  }
}
