/*
 * Wire adapter for SealedTicket with four optional fields, expiration (tag 1), ciphertext (tag 2),
 * creation (tag 3) and key_index (tag 4), plus unknown fields kept as raw bytes. Both encoders
 * emit tags 1 to 4 in order and then the unknown bytes, and encodedSize must equal what they
 * write.
 */
package unnamed

import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class SealedTicketAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  emptyValue: SealedTicket?,
  typeName: String?
) : ProtoAdapter<SealedTicket>(encoding, type, typeUrl, syntax, emptyValue, typeName) {
  /**
   * The reverse writer fills the buffer back to front, so tags run 4 down to 1 after the unknown
   * bytes to yield forward order.
   */
  public override fun encode(writer: ReverseProtoWriter, value: SealedTicket): Unit {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.key_index)
    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.creation)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ciphertext)
    ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.expiration)
  }

  public override fun decode(reader: ProtoReader): SealedTicket {
    var expiration: Long? = null
    var ciphertext: ByteString? = null
    var creation: Long? = null
    var key_index: Long? = null
    // Unknown tags go into unknownFields; an absent tag leaves its field null, and a repeated tag
    // keeps the last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Wire reads uint64 into a signed Long, so values above Long.MAX_VALUE come back negative.
        1 -> expiration = ProtoAdapter.UINT64.decode(reader)
        2 -> ciphertext = ProtoAdapter.BYTES.decode(reader)
        3 -> creation = ProtoAdapter.UINT64.decode(reader)
        4 -> key_index = ProtoAdapter.UINT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SealedTicket(
      expiration = expiration,
      ciphertext = ciphertext,
      creation = creation,
      key_index = key_index,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, value: SealedTicket): Unit {
    ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.expiration)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ciphertext)
    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.creation)
    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.key_index)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Null fields add nothing, so a ticket with no fields set and no unknown bytes sizes to 0.
   */
  public override fun encodedSize(`value`: SealedTicket): Int = value.unknownFields.size +
      ProtoAdapter.UINT64.encodedSizeWithTag(1, value.expiration) +
      ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ciphertext) +
      ProtoAdapter.UINT64.encodedSizeWithTag(3, value.creation) +
      ProtoAdapter.UINT64.encodedSizeWithTag(4, value.key_index)

  /**
   * Only unknown bytes are removed; ciphertext and the other fields stay in the redacted copy.
   */
  public override fun redact(`value`: SealedTicket): SealedTicket = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
