/*
 * Converts BillPayRecipientDetails to and from the protobuf wire format using Wire's ProtoAdapter.
 * The message has six optional fields on tags 1 to 6: five strings and a nested Address encoded by
 * Address.ADAPTER. The two encode overloads write the same fields in opposite orders because
 * ReverseProtoWriter fills its buffer from the end, so both produce tag 1 first and unknown fields
 * last. decode accepts fields in any order and keeps unrecognised tags as unknown fields, so they
 * survive a round trip. encodedSize must add up exactly what the encoders emit, and redact clears
 * the personal fields.
 */
package unnamed

import com.squareup.protos.connect.v2.BillPayRecipientDetails
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class BillPayRecipientDetailsAdapter(encoding: FieldEncoding, kc: KClass<*>?, s: String?, syntax: Syntax, o: BillPayRecipientDetails?, s1: String?) : ProtoAdapter<BillPayRecipientDetails>(encoding, kc, s, syntax, o, s1) {
    /**
     * The reverse writer prepends what it is given, so writing unknown fields first and tag 1 last
     * yields the same byte order as the forward encode below.
     */
    override fun encode(writer: ReverseProtoWriter, value: BillPayRecipientDetails) {
        writer.writeBytes(value.unknownFields)
        val adapter = ProtoAdapter.STRING
        // A null field writes nothing, so absent optional values take no bytes.
        adapter.encodeWithTag(writer, 6, value.mcc)
        adapter.encodeWithTag(writer, 5, value.phone_number)
        adapter.encodeWithTag(writer, 4, value.email_address)
        Address.ADAPTER.encodeWithTag(writer, 3, value.address)
        adapter.encodeWithTag(writer, 2, value.name)
        adapter.encodeWithTag(writer, 1, value.recipient_id)
    }

    override fun decode(reader: ProtoReader): BillPayRecipientDetails {
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop, and it bounds nextTag to this message's bytes.
        val beginMessage = reader.beginMessage()
        var recipient_id: String? = null
        var name: String? = null
        var address: Address? = null
        var email_address: String? = null
        var phone_number: String? = null
        var mcc: String? = null
        while (true) {
            val nextTag = reader.nextTag()
            // -1 marks the end of this message, not of the whole stream, so a nested message stops
            // at its own length.
            if (nextTag == -1) {
                break
            }
            // If a tag appears twice, the later value overwrites the earlier one. Tags outside
            // 1..6 are stored in the unknown-field buffer instead of being dropped.
            when (nextTag) {
                1 -> recipient_id = ProtoAdapter.STRING.decode(reader)
                2 -> name = ProtoAdapter.STRING.decode(reader)
                3 -> address = Address.ADAPTER.decode(reader)
                4 -> email_address = ProtoAdapter.STRING.decode(reader)
                5 -> phone_number = ProtoAdapter.STRING.decode(reader)
                6 -> mcc = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(nextTag)
            }
        }
        // Returns the bytes of every unknown field read above, which become the new message's
        // unknownFields. Fields never seen stay null.
        val string: ByteString = reader.endMessageAndGetUnknownFields(beginMessage)
        return BillPayRecipientDetails(recipient_id, name, address, email_address, phone_number, mcc, string)
    }

    override fun encode(writer: ProtoWriter, value: BillPayRecipientDetails) {
        val adapter = ProtoAdapter.STRING
        adapter.encodeWithTag(writer, 1, value.recipient_id)
        adapter.encodeWithTag(writer, 2, value.name)
        Address.ADAPTER.encodeWithTag(writer, 3, value.address)
        adapter.encodeWithTag(writer, 4, value.email_address)
        adapter.encodeWithTag(writer, 5, value.phone_number)
        adapter.encodeWithTag(writer, 6, value.mcc)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Each term includes the tag and length prefix, and null fields add zero. Example: with only
     * name "Al" set, the total is 1 tag byte plus 1 length byte plus 2 content bytes, which is 4.
     */
    override fun encodedSize(value: BillPayRecipientDetails): Int {
        val size = value.unknownFields.size
        val adapter = ProtoAdapter.STRING
        val i = adapter.encodedSizeWithTag(1, value.recipient_id) + size
        val i1 = adapter.encodedSizeWithTag(2, value.name) + i
        val i2 = Address.ADAPTER.encodedSizeWithTag(3, value.address) + i1
        val i3 = adapter.encodedSizeWithTag(4, value.email_address) + i2
        val i4 = adapter.encodedSizeWithTag(5, value.phone_number) + i3
        return adapter.encodedSizeWithTag(6, value.mcc) + i4
    }

    /**
     * Nulled fields encode to nothing, so the redacted message's bytes carry no name, address,
     * email, phone or unknown fields.
     */
    override fun redact(value: BillPayRecipientDetails): BillPayRecipientDetails {
        // recipient_id and mcc are kept as they are
        return value.copy(
            name = null,
            address = null,
            email_address = null,
            phone_number = null,
            unknownFields = ByteString.EMPTY
        )
    }
}
