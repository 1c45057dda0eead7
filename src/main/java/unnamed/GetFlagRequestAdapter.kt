/*
 * Serializes GetFlagRequest to and from protobuf wire format for Wire, covering eleven fields
 * tagged 1 to 11. decode accepts fields in any order and keeps unrecognised tags and enum numbers
 * as unknown fields, so they survive a round trip. The two encode overloads produce the same
 * bytes, because the reverse writer's call order is the forward one reversed. encodedSize must
 * agree with what encode writes, and redact returns a copy with nested messages scrubbed by their
 * own adapters.
 */
package unnamed

import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.message.GetFlagRequest
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.SingleUserContext
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class GetFlagRequestAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: GetFlagRequest?,
    sourceFile: String?,
) : ProtoAdapter<GetFlagRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {

    /**
     * ReverseProtoWriter fills its buffer from the end, so unknown fields written first land last,
     * and the output order is 2, 3, 4, 5, 7, 11, 1, 6, 8, 9, 10, as in the forward overload;
     * change both orders together.
     */
    override fun encode(writer: ReverseProtoWriter, value: GetFlagRequest) {
        writer.writeBytes(value.unknownFields)
        MultipassSessionUserContext.ADAPTER.encodeWithTag(writer, 10, value.multipass_session_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 9, value.multi_user_context)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 8, value.single_user_context)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 6, value.project)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.project_id)
        FlagConfig.ADAPTER.encodeWithTag(writer, 11, value.flag_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_value_expiration)
        UserAttributes.ADAPTER.encodeWithTag(writer, 5, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 4, value.user_token)
        DataType.ADAPTER.encodeWithTag(writer, 3, value.flag_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_name)
    }

    /**
     * Every field starts null, meaning absent; a tag seen twice overwrites the earlier value, so
     * the last occurrence wins.
     */
    override fun decode(reader: ProtoReader): GetFlagRequest {
        val messageToken = reader.beginMessage()
        var projectId: String? = null
        var project: LaunchDarklyProject? = null
        var flagName: String? = null
        var flagType: DataType? = null
        var userToken: Token? = null
        var userAttributes: UserAttributes? = null
        var includeValueExpiration: Boolean? = null
        var singleUserContext: SingleUserContext? = null
        var multiUserContext: MultiUserContext? = null
        var multipassSessionUserContext: MultipassSessionUserContext? = null
        var flagConfig: FlagConfig? = null
        while (true) {
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            val tag = reader.nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> projectId = ProtoAdapter.STRING.decode(reader)
                2 -> flagName = ProtoAdapter.STRING.decode(reader)
                // An enum number this build does not know is not an error: the raw number is kept
                // as an unknown varint field under tag 3 and flagType stays null.
                3 -> try {
                    flagType = DataType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                4 -> userToken = Token.ADAPTER.decode(reader)
                5 -> userAttributes = UserAttributes.ADAPTER.decode(reader)
                // Same handling as tag 3, for the project enum under tag 6.
                6 -> try {
                    project = LaunchDarklyProject.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                7 -> includeValueExpiration = ProtoAdapter.BOOL.decode(reader)
                8 -> singleUserContext = SingleUserContext.ADAPTER.decode(reader)
                9 -> multiUserContext = MultiUserContext.ADAPTER.decode(reader)
                10 -> multipassSessionUserContext = MultipassSessionUserContext.ADAPTER.decode(reader)
                11 -> flagConfig = FlagConfig.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // Closes the message and returns the bytes of every skipped field, including kept enum
        // numbers, so encode can write them back unchanged.
        val unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
        // Arguments are positional and follow the GetFlagRequest constructor; projectId and
        // flagName are both String?, so swapping them would still compile but exchange the values.
        return GetFlagRequest(projectId, project, flagName, flagType, userToken, userAttributes, includeValueExpiration, singleUserContext, multiUserContext, multipassSessionUserContext, flagConfig, unknownFields)
    }

    /**
     * Fields go out in the order 2, 3, 4, 5, 7, 11, 1, 6, 8, 9, 10, which decode accepts because
     * it matches on tags; a null field writes nothing and unknown bytes come last.
     */
    override fun encode(writer: ProtoWriter, value: GetFlagRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_name)
        DataType.ADAPTER.encodeWithTag(writer, 3, value.flag_type)
        Token.ADAPTER.encodeWithTag(writer, 4, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 5, value.user_attributes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_value_expiration)
        FlagConfig.ADAPTER.encodeWithTag(writer, 11, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.project_id)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 6, value.project)
        SingleUserContext.ADAPTER.encodeWithTag(writer, 8, value.single_user_context)
        MultiUserContext.ADAPTER.encodeWithTag(writer, 9, value.multi_user_context)
        MultipassSessionUserContext.ADAPTER.encodeWithTag(writer, 10, value.multipass_session_user_context)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: GetFlagRequest): Int {
        // Sums each field's tagged size plus the raw unknown bytes, with absent fields adding 0;
        // writers use this for length prefixes, so it must list the same fields encode writes.
        return value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.project_id) + LaunchDarklyProject.ADAPTER.encodedSizeWithTag(6, value.project) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_name) + DataType.ADAPTER.encodedSizeWithTag(3, value.flag_type) + Token.ADAPTER.encodedSizeWithTag(4, value.user_token) + UserAttributes.ADAPTER.encodedSizeWithTag(5, value.user_attributes) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_value_expiration) + SingleUserContext.ADAPTER.encodedSizeWithTag(8, value.single_user_context) + MultiUserContext.ADAPTER.encodedSizeWithTag(9, value.multi_user_context) + MultipassSessionUserContext.ADAPTER.encodedSizeWithTag(10, value.multipass_session_user_context) + FlagConfig.ADAPTER.encodedSizeWithTag(11, value.flag_config)
    }

    override fun redact(value: GetFlagRequest): GetFlagRequest {
        // Nested messages are redacted by their own adapters and unknown bytes are dropped;
        // project_id, flag_name, flag_type, project and include_value_expiration are copied
        // unchanged.
        val redacted = value.copy(
            user_token = value.user_token?.let { Token.ADAPTER.redact(it) },
            user_attributes = value.user_attributes?.let { UserAttributes.ADAPTER.redact(it) },
            single_user_context = value.single_user_context?.let { SingleUserContext.ADAPTER.redact(it) },
            multi_user_context = value.multi_user_context?.let { MultiUserContext.ADAPTER.redact(it) },
            multipass_session_user_context = value.multipass_session_user_context?.let { MultipassSessionUserContext.ADAPTER.redact(it) },
            flag_config = value.flag_config?.let { FlagConfig.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY
        )
        return redacted
    }
}
