/*
 * Subject holds six optional string tokens (person, merchant, unit, anonymous, employment and
 * credential) as a proto3 Wire message that can also be parceled on Android. Each token is
 * independent and may be null, and nothing here requires any of them to be set. copy and
 * newBuilder carry every field plus unknownFields, so tags this class does not know survive
 * re-encoding. The companion ADAPTER performs all encoding and decoding, and CREATOR is built on
 * top of it.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.SubjectAdapter
import unnamed.SubjectBuilder

/**
 * Tags 1 to 6 follow declaration order, as do schemaIndex values 0 to 5. Wire compatibility rests
 * on the tag numbers, so existing tags must keep their numbers.
 */
public class Subject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "personToken",
    schemaIndex = 0
  )
  @JvmField
  public val person_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "merchantToken",
    schemaIndex = 1
  )
  @JvmField
  public val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "unitToken",
    schemaIndex = 2
  )
  @JvmField
  public val unit_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "anonymousToken",
    schemaIndex = 3
  )
  @JvmField
  public val anonymous_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "employmentToken",
    schemaIndex = 4
  )
  @JvmField
  public val employment_token: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "credentialToken",
    schemaIndex = 5
  )
  @JvmField
  public val credential_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Subject, SubjectBuilder>(ADAPTER, unknownFields) {
  /**
   * Unlike in Session, the builder properties here share the message's names, so each field maps
   * one to one.
   */
  public override fun newBuilder(): SubjectBuilder {
    val builder = SubjectBuilder()
    builder.person_token = person_token
    builder.merchant_token = merchant_token
    builder.unit_token = unit_token
    builder.anonymous_token = anonymous_token
    builder.employment_token = employment_token
    builder.credential_token = credential_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Any argument left out keeps this instance's value, while passing null clears that token; for
   * example, copy(unit_token = null) keeps the other five tokens and unknownFields.
   */
  public fun copy(
    person_token: String? = this.person_token,
    merchant_token: String? = this.merchant_token,
    unit_token: String? = this.unit_token,
    anonymous_token: String? = this.anonymous_token,
    employment_token: String? = this.employment_token,
    credential_token: String? = this.credential_token,
    unknownFields: ByteString = this.unknownFields
  ): Subject = Subject(person_token, merchant_token, unit_token, anonymous_token, employment_token,
      credential_token, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subject) return false
    // Comparison starts with unknownFields and then checks all six tokens, and any single
    // difference makes the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (person_token != other.person_token) return false
    if (merchant_token != other.merchant_token) return false
    if (unit_token != other.unit_token) return false
    if (anonymous_token != other.anonymous_token) return false
    if (employment_token != other.employment_token) return false
    if (credential_token != other.credential_token) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is computed once and stored in the base class's hashCode field. A computed 0
    // cannot be told apart from "not cached", so it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0. Position therefore matters: the same string set only in person_token hashes
      // differently from it set only in merchant_token, because it is multiplied by a different
      // power of 37.
      result = result * 37 + (person_token?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      result = result * 37 + (anonymous_token?.hashCode() ?: 0)
      result = result * 37 + (employment_token?.hashCode() ?: 0)
      result = result * 37 + (credential_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null tokens appear, each passed through sanitize. Subject(merchant_token = "m")
    // yields a single entry, and a Subject with no tokens prints as Subject{}.
    if (person_token != null) result += """person_token=${sanitize(person_token)}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (anonymous_token != null) result += """anonymous_token=${sanitize(anonymous_token)}"""
    if (employment_token != null) result += """employment_token=${sanitize(employment_token)}"""
    if (credential_token != null) result += """credential_token=${sanitize(credential_token)}"""
    return result.joinToString(prefix = "Subject{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Subject> = SubjectAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Subject::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Subject",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<Subject> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
