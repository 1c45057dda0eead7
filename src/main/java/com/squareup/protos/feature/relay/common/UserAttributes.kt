/*
 * Protobuf message wrapping a repeated list of Attribute messages at tag 1. The constructor
 * argument is passed through immutableCopyOf before it is stored in the annotated property.
 * ADAPTER, cast to ProtoAdapter<UserAttributes>, handles encoding, and CREATOR parcels through it.
 * equals, hashCode and toString depend only on the list and unknownFields.
 */
package com.squareup.protos.feature.relay.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.UserAttributesAdapter
import unnamed.UserAttributesBuilder

/**
 * List of attributes for a user.
 */
class UserAttributes(
  user_attributes: List<Attribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserAttributes, UserAttributesBuilder>(ADAPTER, unknownFields) {
  /**
   * REPEATED with Attribute#ADAPTER means each element is written as its own tag 1 entry encoded
   * as an Attribute; an empty list writes nothing for this field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.common.Attribute#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  @JvmField
  val user_attributes: List<Attribute> = immutableCopyOf("user_attributes", user_attributes)

  /**
   * Of the two assignments to attributes, the later one wins, so the builder ends up holding
   * user_attributes.
   */
  override fun newBuilder(): UserAttributesBuilder {
    val builder = UserAttributesBuilder()
    builder.attributes = emptyList()
    builder.attributes = user_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(user_attributes: List<Attribute> = this.user_attributes, unknownFields: ByteString = this.unknownFields): UserAttributes = UserAttributes(user_attributes = user_attributes, unknownFields = unknownFields)

  /**
   * List equality compares elements pairwise and in order through Attribute.equals, so the same
   * attributes in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAttributes) return false
    if (unknownFields != other.unknownFields) return false
    if (user_attributes != other.user_attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as UserAttributes{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_attributes.isNotEmpty()) result += """user_attributes=$user_attributes"""
    return result.joinToString(prefix = "UserAttributes{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserAttributes> = UserAttributesAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      UserAttributes::class, 
      "type.googleapis.com/squareup.feature.relay.common.UserAttributes", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/common/user_attributes.proto"
    ) as ProtoAdapter<UserAttributes>

    @JvmField
    val CREATOR: Parcelable.Creator<UserAttributes> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
