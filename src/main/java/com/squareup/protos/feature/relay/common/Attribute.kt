/*
 * Protobuf message for a named attribute whose value is one of a string, int, boolean or double,
 * all four sharing the oneof named value. The init block enforces that at most one of them is set,
 * and because copy goes through the constructor, that check runs on every copy too. ADAPTER
 * handles wire encoding and CREATOR parcels through it. newBuilder moves each field into the
 * builder, and equals, hashCode and toString cover name, the four values and unknownFields.
 */
package com.squareup.protos.feature.relay.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.AttributeAdapter
import unnamed.AttributeBuilder

/**
 * A named attribute. At most one of the *_value fields may be set.
 */
class Attribute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 1,
  )
  @JvmField
  val string_value: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 2,
  )
  @JvmField
  val int_value: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 3,
  )
  @JvmField
  val bool_value: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 4,
  )
  @JvmField
  val double_value: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Attribute, AttributeBuilder>(ADAPTER, unknownFields) {
  /**
   * name is outside the oneof and is not counted. Example: string_value = "a" with int_value = 3
   * gives a count of 2, so require throws IllegalArgumentException; all four null is allowed.
   */
  init {
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
  }

  /**
   * The builder's names differ from the message's: string_value goes to value, and the others go
   * to intValue, boolValue and doubleValue.
   */
  override fun newBuilder(): AttributeBuilder {
    val builder = AttributeBuilder()
    builder.name = name
    builder.value = string_value
    builder.intValue = int_value
    builder.boolValue = bool_value
    builder.doubleValue = double_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * If string_value is set, copy(int_value = 5) alone fails the init check; pass string_value =
   * null as well to switch the value type.
   */
  fun copy(
    name: String? = this.name,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    unknownFields: ByteString = this.unknownFields,
  ): Attribute = Attribute(
      name = name,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      unknownFields = unknownFields
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attribute) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 37, counting null as 0, and caches the
   * result in super.hashCode; reordering the steps changes the value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear; string fields pass through sanitize while numbers and booleans
   * print as they are, so with only int_value = 3 set the output is Attribute{int_value=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    return result.joinToString(prefix = "Attribute{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attribute> = AttributeAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      Attribute::class, 
      "type.googleapis.com/squareup.feature.relay.common.Attribute", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/common/attribute.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<Attribute> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
