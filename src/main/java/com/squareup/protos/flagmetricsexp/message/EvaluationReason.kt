/*
 * Models why a flag evaluation came out as it did, as Wire proto2 messages: a required kind plus
 * three optional detail messages for a rule match, a failed prerequisite and a fallthrough. Each
 * class hands its companion ADAPTER to the base message, so encoding, decoding and the Parcelable
 * CREATOR all go through that one adapter, and the WireField annotations name those adapters by
 * string. Instances are immutable. Changes go through copy, or through newBuilder, which also
 * carries the unknown fields so bytes this code did not recognize survive a rebuild. equals and
 * hashCode take the unknown fields into account, toString lists only set fields, and each hash is
 * cached in the base message after it is first computed.
 */
package com.squareup.protos.flagmetricsexp.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Why a flag evaluated as it did. Fields as EvaluationReasonAdapter tags them.
 */
public class EvaluationReason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}Kind#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val kind: EvaluationReason.Kind,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}RuleMatchDetails#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val rule_match: EvaluationReason.RuleMatchDetails? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}PrerequisiteFailDetails#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val prereq_failed: EvaluationReason.PrerequisiteFailDetails? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason${'$'}FallthroughDetails#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val fallthrough: EvaluationReason.FallthroughDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EvaluationReason, EvaluationReasonBuilder>(ADAPTER, unknownFields) {
  /**
   * Hands every field to the builder under the builder's own names, then the unknown fields. A
   * field added to this class needs a line here too, since nothing else fills the builder.
   */
  override fun newBuilder(): EvaluationReasonBuilder {
    val builder = EvaluationReasonBuilder()
    builder.kind = kind
    builder.ruleMatchDetails = rule_match
    builder.prerequisiteFailDetails = prereq_failed
    builder.fallthroughDetails = fallthrough
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity, then type, then unknownFields before the declared fields. Two reasons with
   * the same kind and details but different unrecognized bytes are therefore unequal. The detail
   * messages compare through their own equals, which also checks their unknown fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EvaluationReason) return false
    if (unknownFields != other.unknownFields) return false
    if (kind != other.kind) return false
    if (rule_match != other.rule_match) return false
    if (prereq_failed != other.prereq_failed) return false
    if (fallthrough != other.fallthrough) return false
    return true
  }

  /**
   * super.hashCode is the base message's cache, with 0 meaning not yet computed. The first call
   * folds unknownFields, kind and the three details in with multiplier 37, an unset detail
   * counting 0, and Int overflow wraps. With unknown-field hash u, kind hash k and no details set,
   * the result is (u*37 + k)*37*37*37. A hash that lands on exactly 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + kind.hashCode()
      result = result * 37 + (rule_match?.hashCode() ?: 0)
      result = result * 37 + (prereq_failed?.hashCode() ?: 0)
      result = result * 37 + (fallthrough?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * kind always prints and each detail only when set, so a reason with just a fallthrough prints
   * as EvaluationReason{kind=..., fallthrough=FallthroughDetails{in_experiment=true}}. Unknown
   * fields never print.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """kind=$kind"""
    if (rule_match != null) result += """rule_match=$rule_match"""
    if (prereq_failed != null) result += """prereq_failed=$prereq_failed"""
    if (fallthrough != null) result += """fallthrough=$fallthrough"""
    return result.joinToString(prefix = "EvaluationReason{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(rule_match = null) clears one detail and
   * keeps everything else, unknown fields included. The constructor does no check that the details
   * fit the kind.
   */
  public fun copy(
    kind: EvaluationReason.Kind = this.kind,
    rule_match: EvaluationReason.RuleMatchDetails? = this.rule_match,
    prereq_failed: EvaluationReason.PrerequisiteFailDetails? = this.prereq_failed,
    fallthrough: EvaluationReason.FallthroughDetails? = this.fallthrough,
    unknownFields: ByteString = this.unknownFields,
  ): EvaluationReason = EvaluationReason(kind, rule_match, prereq_failed, fallthrough, unknownFields)

  public companion object {
    // Length-delimited proto2 adapter for this type URL, built with null identity and source file.
    // The annotations in this file find the nested adapters by their Class$Nested#ADAPTER strings,
    // so renaming or moving any companion ADAPTER breaks that lookup.
    @JvmField
    public val ADAPTER: ProtoAdapter<EvaluationReason> = EvaluationReasonAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      EvaluationReason::class,
      "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Parcel support derived from ADAPTER: a message goes into a parcel as its encoded bytes and
    // comes back by decoding them.
    @JvmField
    public val CREATOR: Parcelable.Creator<EvaluationReason> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The kind of evaluation reason. The tree names none of its constants, so it has none: every number
   * decodes as unknown.
   */
  public enum class Kind(
    override val `value`: Int,
  ) : WireEnum {
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Kind> = KindAdapter(Kind::class, Syntax.PROTO_2, null) as ProtoAdapter<Kind>

      /**
       * KindLookup.fromValue has only a default branch, so this returns null for every number, 0
       * and negatives included.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Kind? = KindLookup.fromValue(value) as Kind?
    }
  }

  /**
   * The rule that matched. The tree gives no tags: fields tagged in the order RuleMatchDetailsBuilder lists them.
   */
  public class RuleMatchDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    val rule_id: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1,
    )
    @JvmField
    val match_result: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RuleMatchDetails, RuleMatchDetailsBuilder>(ADAPTER, unknownFields) {
    /**
     * Copies rule_id to ruleId and match_result to matchResult, then the unknown fields.
     */
    override fun newBuilder(): RuleMatchDetailsBuilder {
      val builder = RuleMatchDetailsBuilder()
      builder.ruleId = rule_id
      builder.matchResult = match_result
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * A null match_result and false are different values here, so a decoded message without tag 2
     * never equals one with match_result = false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RuleMatchDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (rule_id != other.rule_id) return false
      if (match_result != other.match_result) return false
      return true
    }

    /**
     * Same lazy cache as the outer hash. With unknown-field hash u and rule_id hash r,
     * match_result = true gives (u*37 + r)*37 + 1231, using Boolean's hash of true. An unset
     * match_result gives (u*37 + r)*37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + rule_id.hashCode()
        result = result * 37 + (match_result?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * rule_id is required, so it always prints, run through sanitize; match_result is added only
     * when set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """rule_id=${sanitize(rule_id)}"""
      if (match_result != null) result += """match_result=$match_result"""
      return result.joinToString(prefix = "RuleMatchDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      rule_id: String = this.rule_id,
      match_result: Boolean? = this.match_result,
      unknownFields: ByteString = this.unknownFields,
    ): RuleMatchDetails = RuleMatchDetails(rule_id, match_result, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RuleMatchDetails> = RuleMatchDetailsAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        RuleMatchDetails::class,
        "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason.RuleMatchDetails",
        Syntax.PROTO_2,
        null,
        null,
      )

      @JvmField
      public val CREATOR: Parcelable.Creator<RuleMatchDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The prerequisite flag that failed. The tree gives no tag: prerequisite_key is 1.
   */
  public class PrerequisiteFailDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    val prerequisite_key: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PrerequisiteFailDetails, PrerequisiteFailDetailsBuilder>(ADAPTER, unknownFields) {
    override fun newBuilder(): PrerequisiteFailDetailsBuilder {
      val builder = PrerequisiteFailDetailsBuilder()
      builder.prerequisiteKey = prerequisite_key
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrerequisiteFailDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (prerequisite_key != other.prerequisite_key) return false
      return true
    }

    /**
     * With unknown-field hash u and key hash p, the cached result is u*37 + p. A result of 0 is
     * recomputed each time, as in the other messages.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + prerequisite_key.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """prerequisite_key=${sanitize(prerequisite_key)}"""
      return result.joinToString(prefix = "PrerequisiteFailDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      prerequisite_key: String = this.prerequisite_key,
      unknownFields: ByteString = this.unknownFields,
    ): PrerequisiteFailDetails = PrerequisiteFailDetails(prerequisite_key, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrerequisiteFailDetails> = PrerequisiteFailDetailsAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PrerequisiteFailDetails::class,
        "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason.PrerequisiteFailDetails",
        Syntax.PROTO_2,
        null,
        null,
      )

      @JvmField
      public val CREATOR: Parcelable.Creator<PrerequisiteFailDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Whether the fallthrough put the user in an experiment. The tree gives no tag: in_experiment is 1.
   */
  public class FallthroughDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    @JvmField
    val in_experiment: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FallthroughDetails, FallthroughDetailsBuilder>(ADAPTER, unknownFields) {
    override fun newBuilder(): FallthroughDetailsBuilder {
      val builder = FallthroughDetailsBuilder()
      builder.inExperiment = in_experiment
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FallthroughDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (in_experiment != other.in_experiment) return false
      return true
    }

    /**
     * in_experiment contributes Boolean's hash, 1231 for true and 1237 for false, so with
     * unknown-field hash u the result is u*37 + 1231 or u*37 + 1237.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + in_experiment.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * in_experiment is required and non-null, so it always prints, false included.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """in_experiment=$in_experiment"""
      return result.joinToString(prefix = "FallthroughDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      in_experiment: Boolean = this.in_experiment,
      unknownFields: ByteString = this.unknownFields,
    ): FallthroughDetails = FallthroughDetails(in_experiment, unknownFields)

    public companion object {
      // The fallthrough field of EvaluationReason names this adapter by the string ending in
      // EvaluationReason$FallthroughDetails#ADAPTER, so the field name ADAPTER and this nesting
      // must stay as they are.
      @JvmField
      public val ADAPTER: ProtoAdapter<FallthroughDetails> = FallthroughDetailsAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        FallthroughDetails::class,
        "type.googleapis.com/squareup.flagmetricsexp.message.EvaluationReason.FallthroughDetails",
        Syntax.PROTO_2,
        null,
        null,
      )

      @JvmField
      public val CREATOR: Parcelable.Creator<FallthroughDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
