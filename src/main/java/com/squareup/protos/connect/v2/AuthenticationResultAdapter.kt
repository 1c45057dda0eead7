/*
 * Converts AuthenticationResult messages to and from protobuf bytes with the Wire runtime. The
 * message has four fields under tags 1 to 4, and two of them are enums. Bytes this build does not
 * recognise are kept in unknownFields and written back unchanged after the known fields. Both
 * encode methods must produce the same bytes, and encodedSize must equal their length, so a field
 * added to one of them also has to be added to the other two and to decode.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class AuthenticationResultAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: AuthenticationResult?,
  sourceLocation: String?,
) : ProtoAdapter<AuthenticationResult>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceLocation,
) {
  /**
   * The reverse writer fills its buffer from the end, so fields go in descending tag order with
   * unknownFields first. The finished bytes then read tag 1 to 4 followed by the unknown fields,
   * exactly as the forward encode below writes them; a null field is skipped by encodeWithTag.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: AuthenticationResult): Unit {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.three_ds_transaction_status)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.three_ds_issuer_challenged)
    AuthenticationResult.ChargebackLiablePartyReason.ADAPTER.encodeWithTag(writer, 2,
        value.chargeback_liable_party_reason)
    AuthenticationResult.ChargebackLiableParty.ADAPTER.encodeWithTag(writer, 1,
        value.chargeback_liable_party)
  }

  override fun decode(reader: ProtoReader): AuthenticationResult {
    var chargeback_liable_party: AuthenticationResult.ChargebackLiableParty? = null
    var chargeback_liable_party_reason: AuthenticationResult.ChargebackLiablePartyReason? = null
    var three_ds_issuer_challenged: Boolean? = null
    var three_ds_transaction_status: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number this build does not know, say 99 under tag 1, throws. It is kept as an
        // unknown varint field with tag 1 and value 99, so re-encoding still sends it, while
        // chargeback_liable_party stays null.
        1 -> try {
          chargeback_liable_party =
              AuthenticationResult.ChargebackLiableParty.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          chargeback_liable_party_reason =
              AuthenticationResult.ChargebackLiablePartyReason.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // If a tag appears more than once, the last value read replaces the earlier ones.
        3 -> three_ds_issuer_challenged = ProtoAdapter.BOOL.decode(reader)
        4 -> three_ds_transaction_status = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return AuthenticationResult(
      chargeback_liable_party = chargeback_liable_party,
      chargeback_liable_party_reason = chargeback_liable_party_reason,
      three_ds_issuer_challenged = three_ds_issuer_challenged,
      three_ds_transaction_status = three_ds_transaction_status,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: AuthenticationResult): Unit {
    AuthenticationResult.ChargebackLiableParty.ADAPTER.encodeWithTag(writer, 1,
        value.chargeback_liable_party)
    AuthenticationResult.ChargebackLiablePartyReason.ADAPTER.encodeWithTag(writer, 2,
        value.chargeback_liable_party_reason)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.three_ds_issuer_challenged)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.three_ds_transaction_status)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This must match the bytes either encode writes. A Boolean under tag 3 costs 2 bytes, one for
   * the key and one for the value, and a null field costs 0.
   */
  override fun encodedSize(`value`: AuthenticationResult): Int =
      AuthenticationResult.ChargebackLiableParty.ADAPTER.encodedSizeWithTag(1,
          value.chargeback_liable_party) +
      AuthenticationResult.ChargebackLiablePartyReason.ADAPTER.encodedSizeWithTag(2,
          value.chargeback_liable_party_reason) +
      ProtoAdapter.BOOL.encodedSizeWithTag(3, value.three_ds_issuer_challenged) +
      ProtoAdapter.STRING.encodedSizeWithTag(4, value.three_ds_transaction_status) +
      value.unknownFields.size

  /**
   * Only the preserved unknown bytes are dropped; all four known fields are copied unchanged.
   */
  override fun redact(`value`: AuthenticationResult): AuthenticationResult = value.copy(
    unknownFields = ByteString.EMPTY)
}
