/*
 * Encodes and decodes the Geo protobuf message with Wire: country code and language are strings in
 * fields 1 and 2, and latitude and longitude are floats in fields 3 and 4. Both encode paths emit
 * the same field order. Decode keeps unrecognised fields so they round-trip, encodedSize adds up
 * the same four fields plus those unknown bytes, and redact strips only the unknown fields.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Geo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.io.IOException
import kotlin.reflect.KClass
import okio.ByteString

public class GeoAdapter(
    fieldEncoding: FieldEncoding,
    kClass: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: Geo?,
    sourceFile: String?,
) : ProtoAdapter<Geo>(fieldEncoding, kClass, typeUrl, syntax, identity, sourceFile) {

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, value: Geo) {
        // ReverseProtoWriter builds its output back to front. Unknown fields therefore go first
        // here, and the tags run from 4 down to 1, so the output reads 1, 2, 3, 4 and then the
        // unknown fields, the same order as the ProtoWriter path.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): Geo {
        val token = reader.beginMessage()
        var countryCode: String? = null
        var language: String? = null
        var latitude: Float? = null
        var longitude: Float? = null
        while (true) {
            val tag = reader.nextTag()
            // A tag of -1 marks the end of this message's fields.
            if (tag == -1) {
                break
            }
            when (tag) {
                // A tag seen twice keeps its last value, and any field never seen stays null in
                // the result.
                1 -> countryCode = ProtoAdapter.STRING.decode(reader)
                2 -> language = ProtoAdapter.STRING.decode(reader)
                3 -> latitude = ProtoAdapter.FLOAT.decode(reader)
                4 -> longitude = ProtoAdapter.FLOAT.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // This must run after the loop to close the message opened by beginMessage and return the
        // bytes of the fields skipped by readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Geo(countryCode, language, latitude, longitude, unknownFields)
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: Geo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: Geo): Int {
        val size = value.unknownFields.size
        return size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.language) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.latitude) + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.longitude)
    }

    override fun redact(value: Geo): Geo {
        return value.copy(unknownFields = ByteString.EMPTY)
    }
}
