/*
 * Carries a single string key and value pair as an immutable Wire message that can be parceled on
 * Android. The companion ADAPTER writes tag 1 (key) and tag 2 (value), then any unknown bytes, and
 * reads them back the same way. equals, hashCode and toString each use the two strings together
 * with the unknown bytes.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.AuxiliaryInfoBuilder

/**
 * Tag 2 is declared as "value" in the schema but stored in the property value_. toString prints it
 * under the name value_.
 */
class AuxiliaryInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    schemaIndex = 1
  )
  @JvmField
  val value_: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuxiliaryInfo, AuxiliaryInfoBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): AuxiliaryInfoBuilder {
    val result = AuxiliaryInfoBuilder()
    result.key = key
    result.value_ = value_
    result.addUnknownFields(unknownFields)
    return result
  }

  fun copy(
    key: String? = this.key,
    value_: String? = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): AuxiliaryInfo = AuxiliaryInfo(key, value_, unknownFields)

  /**
   * Key, value and unknown bytes must all match. A null field equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuxiliaryInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Cached after the first call, unless the computed hash is 0. Nulls add 0 before each multiply
   * by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An instance with only key "k" prints AuxiliaryInfo{key=k}. An instance with no fields prints
   * AuxiliaryInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (key != null) result += """key=${sanitize(key)}"""
    if (value_ != null) result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "AuxiliaryInfo{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AuxiliaryInfo> = object : ProtoAdapter<AuxiliaryInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      AuxiliaryInfo::class,
      "type.googleapis.com/squareup.connect.v2.AuxiliaryInfo",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
      ) {
      // Key "id" and value "7" cost (1+1+2) + (1+1+1) = 7 bytes, plus the length of any unknown
      // bytes.
      override fun encodedSize(value: AuxiliaryInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuxiliaryInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuxiliaryInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
      }

      // A repeated tag 1 or 2 replaces the earlier value, so the last occurrence wins.
      override fun decode(reader: ProtoReader): AuxiliaryInfo {
        var key: String? = null
        var value_: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuxiliaryInfo(
          key = key,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept as they are. Redaction only removes the unknown bytes.
      override fun redact(value: AuxiliaryInfo): AuxiliaryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled copy equals the original whenever its bytes
     * decode back unchanged.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AuxiliaryInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
