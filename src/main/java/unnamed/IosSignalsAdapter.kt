/*
 * Converts an IosSignals message to and from protobuf bytes through Wire's adapter hooks, covering
 * six boolean fields at tags 1 through 6. Both encode paths produce tags 1 to 6 in order followed
 * by the kept unknown-field bytes; the reverse path gets there by writing the same parts
 * backwards. encodedSize sums the same parts. decode collects each tag into a nullable local,
 * buffers unrecognised tags, and builds the message with them. redact removes only those unknown
 * bytes.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.IosSignals
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.io.IOException
import kotlin.reflect.KClass
import okio.ByteString

class IosSignalsAdapter(fieldEncoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, emptyValue: IosSignals?, name: String?) : ProtoAdapter<IosSignals>(fieldEncoding, type, typeUrl, syntax, emptyValue, name)
{
    /**
     * Writes tags 1 through 6 in ascending order, then appends the unknown-field bytes kept from
     * decoding, so a decode followed by an encode still carries fields this adapter does not know.
     */
    override fun encode(writer: ProtoWriter, value: IosSignals)
    {
        var `value` = value
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 1, `value`.`is_screen_captured`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 2, `value`.`is_scene_capture_state_active`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 3, `value`.`is_location_produced_by_accessory`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 4, `value`.`is_location_simulated_by_software`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 5, `value`.`is_phone_call_active`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 6, `value`.`is_vpn_connected`)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * This writer builds its buffer from the back, so unknown bytes go in first and tags descend
     * from 6 to 1; the finished bytes then read in the same order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: IosSignals)
    {
        var `value` = value
        writer.writeBytes(`value`.unknownFields)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 6, `value`.`is_vpn_connected`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 5, `value`.`is_phone_call_active`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 4, `value`.`is_location_simulated_by_software`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 3, `value`.`is_location_produced_by_accessory`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 2, `value`.`is_scene_capture_state_active`)
        ProtoAdapter.Companion.BOOL.encodeWithTag(writer, 1, `value`.`is_screen_captured`)
    }

    /**
     * Must equal the byte count either encode produces for the same value; each term covers one
     * tag's key plus value, and unknown bytes count at their stored length.
     */
    override fun encodedSize(value: IosSignals): Int
    {
        var `value` = value
        var result = `value`.unknownFields.size + ProtoAdapter.Companion.BOOL.encodedSizeWithTag(1, `value`.`is_screen_captured`)
        result += ProtoAdapter.Companion.BOOL.encodedSizeWithTag(2, `value`.`is_scene_capture_state_active`)
        result += ProtoAdapter.Companion.BOOL.encodedSizeWithTag(3, `value`.`is_location_produced_by_accessory`)
        result += ProtoAdapter.Companion.BOOL.encodedSizeWithTag(4, `value`.`is_location_simulated_by_software`)
        result += ProtoAdapter.Companion.BOOL.encodedSizeWithTag(5, `value`.`is_phone_call_active`)
        result += ProtoAdapter.Companion.BOOL.encodedSizeWithTag(6, `value`.`is_vpn_connected`)
        return result
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): IosSignals
    {
        // Each field starts null, so a tag absent from the input stays null in the result; a tag
        // seen twice keeps its last value.
        var `is_screen_captured`: Boolean? = null
        var `is_scene_capture_state_active`: Boolean? = null
        var `is_location_produced_by_accessory`: Boolean? = null
        var `is_location_simulated_by_software`: Boolean? = null
        var `is_phone_call_active`: Boolean? = null
        var `is_vpn_connected`: Boolean? = null
        val token = reader.beginMessage()
        while (true)
        {
            val tag = reader.nextTag()
            // nextTag returns -1 once the message's bytes are used up.
            if (tag == -1) break
            when (tag)
            {
                1 -> `is_screen_captured` = ProtoAdapter.Companion.BOOL.decode(reader)
                2 -> `is_scene_capture_state_active` = ProtoAdapter.Companion.BOOL.decode(reader)
                3 -> `is_location_produced_by_accessory` = ProtoAdapter.Companion.BOOL.decode(reader)
                4 -> `is_location_simulated_by_software` = ProtoAdapter.Companion.BOOL.decode(reader)
                5 -> `is_phone_call_active` = ProtoAdapter.Companion.BOOL.decode(reader)
                6 -> `is_vpn_connected` = ProtoAdapter.Companion.BOOL.decode(reader)
                else ->
                {
                    // Unrecognised tags are read and buffered by the reader, and
                    // endMessageAndGetUnknownFields hands them to the new message.
                    reader.readUnknownField(tag)
                }
            }
        }
        return IosSignals(
            `is_screen_captured`,
            `is_scene_capture_state_active`,
            `is_location_produced_by_accessory`,
            `is_location_simulated_by_software`,
            `is_phone_call_active`,
            `is_vpn_connected`,
            reader.endMessageAndGetUnknownFields(token)
        )
    }

    /**
     * Keeps all six booleans as they are and drops only the unknown-field bytes.
     */
    override fun redact(`value`: IosSignals): IosSignals
    {
        return `value`.copy(unknownFields = ByteString.Companion.EMPTY)
    }
}
