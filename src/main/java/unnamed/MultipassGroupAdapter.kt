/*
 * Converts a MultipassGroup message to and from protobuf bytes through Wire's adapter hooks: two
 * repeated fields, context flags at tag 1 and token types at tag 3, plus two optional nested
 * messages at tags 2 and 4. Both encode paths emit the fields in the order 1, 3, 2, 4 followed by
 * unknown bytes, the reverse path by writing that sequence backwards. decode fills lists and
 * nullable locals per tag and passes the buffered unknown bytes into the new message. redact
 * recurses into nested messages and clears unknown bytes.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.SquareBrowser
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup
import com.squareup.protos.feature.relay.flags.v2.message.SquareTokenType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import java.io.IOException
import kotlin.reflect.KClass
import okio.ByteString

class MultipassGroupAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, emptyValue: MultipassGroup?, name: String?) : ProtoAdapter<MultipassGroup>(fieldEncoding, type, typeUrl, syntax, emptyValue, name)
{
    override fun encode(writer: ProtoWriter, value: MultipassGroup)
    {
        var `value` = value
        // Tag 3 is written before tag 2 here, and the reverse encode mirrors this exact order, so
        // changing one path means changing the other to keep their output alike.
        MultipassContextFlags.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.`multipass_context_flags`)
        SquareTokenType.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.`tokens_to_extract`)
        SquareMobileDevice.Companion.ADAPTER.encodeWithTag(writer, 2, `value`.`square_mobile_device`)
        SquareBrowser.Companion.ADAPTER.encodeWithTag(writer, 4, `value`.`square_browser`)
        writer.writeBytes(`value`.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: MultipassGroup)
    {
        var `value` = value
        writer.writeBytes(`value`.unknownFields)
        SquareBrowser.Companion.ADAPTER.encodeWithTag(writer, 4, `value`.`square_browser`)
        SquareMobileDevice.Companion.ADAPTER.encodeWithTag(writer, 2, `value`.`square_mobile_device`)
        SquareTokenType.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 3, `value`.`tokens_to_extract`)
        MultipassContextFlags.Companion.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.`multipass_context_flags`)
    }

    override fun encodedSize(value: MultipassGroup): Int
    {
        var `value` = value
        // The terms can come in any order because they are summed, but the set of fields and
        // adapters must match what encode writes.
        var result = `value`.unknownFields.size + MultipassContextFlags.Companion.ADAPTER.asRepeated().encodedSizeWithTag(1, `value`.`multipass_context_flags`)
        result += SquareMobileDevice.Companion.ADAPTER.encodedSizeWithTag(2, `value`.`square_mobile_device`)
        result += SquareBrowser.Companion.ADAPTER.encodedSizeWithTag(4, `value`.`square_browser`)
        result += SquareTokenType.Companion.ADAPTER.asRepeated().encodedSizeWithTag(3, `value`.`tokens_to_extract`)
        return result
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): MultipassGroup
    {
        // Repeated fields collect into lists that stay empty when their tag never appears;
        // singular nested messages start null and a repeated tag overwrites the earlier one.
        val `multipass_context_flags`: MutableList<MultipassContextFlags> = mutableListOf()
        var `square_mobile_device`: SquareMobileDevice? = null
        var `square_browser`: SquareBrowser? = null
        val `tokens_to_extract`: MutableList<SquareTokenType> = mutableListOf()
        val token = reader.beginMessage()
        while (true)
        {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag)
            {
                1 ->
                {
                    `multipass_context_flags`.add(MultipassContextFlags.Companion.ADAPTER.decode(reader))
                }
                2 ->
                {
                    `square_mobile_device` = SquareMobileDevice.Companion.ADAPTER.decode(reader)
                }
                4 ->
                {
                    `square_browser` = SquareBrowser.Companion.ADAPTER.decode(reader)
                }
                3 ->
                {
                    try
                    {
                        // tryDecode adds the decoded constants to tokens_to_extract itself rather
                        // than returning a value.
                        SquareTokenType.Companion.ADAPTER.tryDecode(reader, `tokens_to_extract`)
                    }
                    catch (e: ProtoAdapter.EnumConstantNotFoundException)
                    {
                        // A number with no matching SquareTokenType constant is kept as an unknown
                        // varint under tag 3, so re-encoding still writes it instead of losing it.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                }
                else ->
                {
                    reader.readUnknownField(tag)
                }
            }
        }
        return MultipassGroup(
            `multipass_context_flags`,
            `square_mobile_device`,
            `square_browser`,
            `tokens_to_extract`,
            reader.endMessageAndGetUnknownFields(token)
        )
    }

    override fun redact(`value`: MultipassGroup): MultipassGroup
    {
        // Each context flag and each nested message is redacted by its own adapter, null nested
        // messages stay null, tokens_to_extract is copied unchanged and unknown bytes are cleared.
        return `value`.copy(
                `multipass_context_flags` = `value`.`multipass_context_flags`.redactElements(MultipassContextFlags.Companion.ADAPTER),
                `square_mobile_device` = `value`.`square_mobile_device`?.let(SquareMobileDevice.Companion.ADAPTER::redact),
                `square_browser` = `value`.`square_browser`?.let(SquareBrowser.Companion.ADAPTER::redact),
                unknownFields = ByteString.Companion.EMPTY,
        )
    }
}
