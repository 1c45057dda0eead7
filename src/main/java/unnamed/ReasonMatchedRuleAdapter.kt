/*
 * Converts ReasonMatchedRule messages to and from protobuf wire bytes. The message has two string
 * fields under tags 1 and 2, and any unrecognised fields are carried along as raw bytes.
 * encodedSize, both encode methods and decode must use the same tag numbers, so a change to one
 * tag means changing all four. redact clears only the unknown bytes and keeps both strings.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.ReasonMatchedRule
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ReasonMatchedRuleAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<out ReasonMatchedRule>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ReasonMatchedRule?,
  sourceFile: String?
) : ProtoAdapter<ReasonMatchedRule>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: ReasonMatchedRule): Int {
    // Unknown fields are written back byte for byte, so their length counts toward the size
    // unchanged.
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.rule_id)
    size += STRING.encodedSizeWithTag(2, value.prerequisite_name)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: ReasonMatchedRule) {
    STRING.encodeWithTag(writer, 1, value.rule_id)
    STRING.encodeWithTag(writer, 2, value.prerequisite_name)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds its output from the end, so these steps run in the opposite order to
   * the forward encode and produce the same bytes.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: ReasonMatchedRule): Unit {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 2, value.prerequisite_name)
    STRING.encodeWithTag(writer, 1, value.rule_id)
  }

  public override fun decode(reader: ProtoReader): ReasonMatchedRule {
    // A field missing from the input stays null in the result.
    var rule_id: String? = null
    var prerequisite_name: String? = null
    // forEachTag collects the raw bytes of every tag that readUnknownField handles and returns
    // them.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> rule_id = STRING.decode(reader)
        // If a tag appears twice, the later value replaces the earlier one.
        2 -> prerequisite_name = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ReasonMatchedRule(rule_id = rule_id, prerequisite_name = prerequisite_name,
        unknownFields = unknownFields)
  }

  public override fun redact(`value`: ReasonMatchedRule): ReasonMatchedRule = value.copy(
      unknownFields = ByteString.EMPTY)
}
