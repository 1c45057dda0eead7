/*
 * Holds a matched-rule reason as two optional strings, a rule id and a prerequisite name, and
 * converts it to and from protobuf bytes through ADAPTER, which CREATOR also uses for Android
 * parcels. Tags 1 and 2 map to the two fields, and any other tag read during decoding is kept as
 * raw bytes in unknownFields. Those bytes are written back out, so a round trip does not lose
 * fields this class does not know about. newBuilder, copy and redact all make new instances, and
 * none of them changes an existing one.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.ReasonMatchedRuleBuilder

/**
 * General data structure to hold information about the reason code of value of type success returned with regular rule.
 */
class ReasonMatchedRule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val rule_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val prerequisite_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReasonMatchedRule, ReasonMatchedRuleBuilder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh builder with the current field values and the preserved unknown bytes, so
   * building it again without changes yields an equal message.
   */
  override fun newBuilder(): ReasonMatchedRuleBuilder {
    val builder = ReasonMatchedRuleBuilder()
    builder.rule_id = rule_id
    builder.prerequisite_name = prerequisite_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when their raw unknown bytes match as well as both strings, so
   * messages decoded from different extra data compare unequal even if rule_id and
   * prerequisite_name agree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonMatchedRule) return false
    if (unknownFields != other.unknownFields) return false
    if (rule_id != other.rule_id) return false
    if (prerequisite_name != other.prerequisite_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed. A result that
    // really is 0 is therefore recomputed on every call. Null strings contribute 0 through
    // Kotlin's nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rule_id.hashCode()
      result = result * 37 + prerequisite_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves out null fields entirely, so a message with neither string set prints as
   * ReasonMatchedRule{}. String values are passed through sanitize before being joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
    if (prerequisite_name != null) result += """prerequisite_name=${sanitize(prerequisite_name)}"""
    return result.joinToString(prefix = "ReasonMatchedRule{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so a call with one argument changes just that
   * field and carries the unknown bytes over.
   */
  fun copy(
    rule_id: String? = this.rule_id,
    prerequisite_name: String? = this.prerequisite_name,
    unknownFields: ByteString = this.unknownFields,
  ): ReasonMatchedRule = ReasonMatchedRule(rule_id, prerequisite_name, unknownFields)

  companion object {
    // Serializes fields in tag order, 1 then 2. A null field is skipped by the STRING adapter, so
    // it adds nothing to the size or the output.
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonMatchedRule> = object : ProtoAdapter<ReasonMatchedRule>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonMatchedRule::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonMatchedRule", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      // Example: with rule_id "ab", a null prerequisite_name and empty unknownFields, the size is
      // 1 key byte + 1 length byte + 2 data bytes = 4.
      override fun encodedSize(value: ReasonMatchedRule): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prerequisite_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReasonMatchedRule) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prerequisite_name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last-first, with
      // unknownFields, then tag 2, then tag 1. The finished bytes then match the forward encoder's
      // order.
      override fun encode(writer: ReverseProtoWriter, value: ReasonMatchedRule) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prerequisite_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule_id)
      }

      // If a tag appears more than once, the later value overwrites the earlier one. Fields
      // missing from the input stay null.
      override fun decode(reader: ProtoReader): ReasonMatchedRule {
        var rule_id: String? = null
        var prerequisite_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rule_id = ProtoAdapter.STRING.decode(reader)
            2 -> prerequisite_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReasonMatchedRule(
          rule_id = rule_id,
          prerequisite_name = prerequisite_name,
          unknownFields = unknownFields
        )
      }

      // Neither string is altered. Only the preserved unknown bytes are dropped.
      override fun redact(value: ReasonMatchedRule): ReasonMatchedRule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    // Builds the Parcelable creator from ADAPTER, so parcel contents follow the same protobuf
    // encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<ReasonMatchedRule> = AndroidMessage.newCreator(ADAPTER)
  }
}
