/*
 * Describes a prerequisite flag as an immutable Wire proto2 message. It has a required flag key, a
 * required EvaluationReason, and a oneof named value that holds at most one of a string, int, bool
 * or double. The constructor enforces that oneof rule, so every path that builds an instance goes
 * through the same check, including copy. ADAPTER handles encoding, and CREATOR wraps it for
 * Parcelable.
 */
package com.squareup.protos.flagmetricsexp.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PrerequisiteAdapter
import unnamed.PrerequisiteBuilder

/**
 * flag_key and evaluation_reason are non-null Kotlin types that match their REQUIRED labels. The
 * four oneof members share oneofName value and are all optional.
 */
public class Prerequisite(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val flag_key: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val evaluation_reason: EvaluationReason,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 2,
  )
  public val string_value: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 3,
  )
  public val int_value: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 4,
  )
  public val bool_value: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 5,
  )
  public val double_value: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Prerequisite, PrerequisiteBuilder>(ADAPTER, unknownFields) {
  /**
   * This check runs on every construction, including copy. It throws IllegalArgumentException when
   * two or more oneof members are non-null, and leaving all four null is allowed.
   */
  init {
    // The "value" oneof allows at most one of its fields to be set.
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
  }

  /**
   * Copies both required fields, the four oneof members and the unknown fields into a new builder,
   * so later edits to the builder leave this instance unchanged.
   */
  public override fun newBuilder(): PrerequisiteBuilder {
    val builder = PrerequisiteBuilder()
    builder.flagKey = flag_key
    builder.evaluationReason = evaluation_reason
    builder.variantKey = string_value
    builder.version = int_value
    builder.enabled = bool_value
    builder.weight = double_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The comparison covers unknown fields and all six declared fields. Messages that differ only in
   * which oneof member is set are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Prerequisite) return false
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (evaluation_reason != other.evaluation_reason) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    return true
  }

  /**
   * This uses the same caching as the other messages, where 0 means not yet computed. The required
   * fields are hashed directly because they cannot be null, while the optional members add 0 when
   * absent.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flag_key.hashCode()
      result = result * 37 + evaluation_reason.hashCode()
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The two required fields always appear, and oneof members appear only when set. For example,
   * with only int_value = 3 the output lists flag_key, evaluation_reason and int_value=3.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """flag_key=${sanitize(flag_key)}"""
    result += """evaluation_reason=$evaluation_reason"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    return result.joinToString(prefix = "Prerequisite{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes through the constructor, so the oneof check runs again. On an instance with
   * string_value "a", copy(int_value = 3) throws, and copy(string_value = null, int_value = 3)
   * succeeds.
   */
  public fun copy(
    flag_key: String = this.flag_key,
    evaluation_reason: EvaluationReason = this.evaluation_reason,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    unknownFields: ByteString = this.unknownFields,
  ): Prerequisite = Prerequisite(flag_key, evaluation_reason, string_value, int_value, bool_value, double_value,
      unknownFields)

  public companion object {
    // The adapter is built with length-delimited encoding, the proto2 syntax and a null identity
    // value. It records the type URL and the path to flag_evaluation_details.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<Prerequisite> = PrerequisiteAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      Prerequisite::class, 
      "type.googleapis.com/squareup.flagmetricsexp.message.Prerequisite", 
      Syntax.PROTO_2, 
      null, 
      "squareup/flagmetricsexp/message/flag_evaluation_details.proto"
    )

    // A parcel holds the bytes that ADAPTER produces, so reading one back rebuilds the message by
    // decoding those bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<Prerequisite> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
