/*
 * Holds one risk evaluation as an immutable Wire message that Android can also parcel. Scalar
 * fields are constructor properties, while the two repeated string lists arrive as plain
 * parameters and are copied into immutable lists in the class body. ADAPTER is handed to the
 * AndroidMessage base and drives both encoding and CREATOR. equals, hashCode and toString walk
 * unknownFields and the same eight fields, and hashCode caches its result in the base class. copy
 * and newBuilder are the two ways to derive a changed instance.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The risk evaluation of a payment. Fields as RiskEvaluationAdapter tags them.
 */
public class RiskEvaluation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val status: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val level: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    schemaIndex = 2,
  )
  @JvmField
  val numeric_score: Double? = null,
  reasons: List<String> = emptyList(),
  rules_flagged: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val action: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val created_at: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.connect.v2.RiskEvaluation${'$'}RiskLevel#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val risk_level: RiskEvaluation.RiskLevel? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RiskEvaluation, RiskEvaluationBuilder>(ADAPTER, unknownFields) {
  /**
   * Tags 4 and 6 are the wire numbers, while schemaIndex 3 and 4 give declaration order. No field
   * of this class uses tag 5.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * immutableCopyOf copies the caller's list, so later changes to that list do not reach this
   * message. It rejects a list holding null and names the field in the error.
   */
  @JvmField
  val reasons: List<String> = immutableCopyOf("reasons", reasons)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  @JvmField
  val rules_flagged: List<String> = immutableCopyOf("rules_flagged", rules_flagged)

  /**
   * Starts a fresh RiskEvaluationBuilder from this message. Each field goes to the builder
   * property assigned on its line, and the unknown fields go in last through addUnknownFields.
   */
  override fun newBuilder(): RiskEvaluationBuilder {
    val builder = RiskEvaluationBuilder()
    builder.riskEvaluationId = status
    builder.merchantId = level
    builder.riskScore = numeric_score
    builder.riskFactors = reasons
    builder.riskRules = rules_flagged
    builder.paymentId = action
    builder.decisionReason = created_at
    builder.riskLevel = risk_level
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns false at the first mismatch, checking unknownFields before the fields. The two lists
   * compare element by element, so the same reasons in a different order make the messages
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RiskEvaluation) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (level != other.level) return false
    if (numeric_score != other.numeric_score) return false
    if (reasons != other.reasons) return false
    if (rules_flagged != other.rules_flagged) return false
    if (action != other.action) return false
    if (created_at != other.created_at) return false
    if (risk_level != other.risk_level) return false
    return true
  }

  /**
   * A zero in the inherited hashCode field means the hash is not yet computed. The first call
   * folds unknownFields and each field in with multiplier 37, a null field adding 0 and a list
   * adding its content hash, then stores the result. For example, with only status set the result
   * is unknownFields' hash times 37 to the eighth, plus status's hash times 37 to the seventh,
   * plus two list hashes of 1.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (level?.hashCode() ?: 0)
      result = result * 37 + (numeric_score?.hashCode() ?: 0)
      result = result * 37 + reasons.hashCode()
      result = result * 37 + rules_flagged.hashCode()
      result = result * 37 + (action?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (risk_level?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are non-null or non-empty. Strings and string lists go through
   * sanitize, while numeric_score and risk_level print as they are. With nothing set it prints
   * RiskEvaluation{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=${sanitize(status)}"""
    if (level != null) result += """level=${sanitize(level)}"""
    if (numeric_score != null) result += """numeric_score=$numeric_score"""
    if (reasons.isNotEmpty()) result += """reasons=${sanitize(reasons)}"""
    if (rules_flagged.isNotEmpty()) result += """rules_flagged=${sanitize(rules_flagged)}"""
    if (action != null) result += """action=${sanitize(action)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (risk_level != null) result += """risk_level=$risk_level"""
    return result.joinToString(prefix = "RiskEvaluation{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(level = x) changes one field and keeps
   * the rest. The lists pass through the constructor's immutableCopyOf again.
   */
  public fun copy(
    status: String? = this.status,
    level: String? = this.level,
    numeric_score: Double? = this.numeric_score,
    reasons: List<String> = this.reasons,
    rules_flagged: List<String> = this.rules_flagged,
    action: String? = this.action,
    created_at: String? = this.created_at,
    risk_level: RiskEvaluation.RiskLevel? = this.risk_level,
    unknownFields: ByteString = this.unknownFields,
  ): RiskEvaluation = RiskEvaluation(status, level, numeric_score, reasons, rules_flagged, action, created_at, risk_level, unknownFields)

  public companion object {
    // Given the class, the type URL and proto2 syntax. The base-class constructor receives this
    // adapter, so every encode of an instance runs through RiskEvaluationAdapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<RiskEvaluation> = RiskEvaluationAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RiskEvaluation::class,
      "type.googleapis.com/squareup.connect.v2.RiskEvaluation",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Parcels by encoding with ADAPTER and unparcels by decoding with it, so the parceled form
    // follows the proto tags.
    @JvmField
    public val CREATOR: Parcelable.Creator<RiskEvaluation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The risk level. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class RiskLevel(
    override val `value`: Int,
  ) : WireEnum {
    ;

    public companion object {
      /**
       * The null third argument gives the adapter no identity constant, since the enum has none to
       * offer.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RiskLevel> = RiskLevelAdapter(RiskLevel::class, Syntax.PROTO_2, null) as ProtoAdapter<RiskLevel>

      /**
       * RiskLevelLookup.fromValue has only a default branch, so this returns null for every
       * number, and the cast is of that null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): RiskLevel? = RiskLevelLookup.fromValue(value) as RiskLevel?
    }
  }
}
