/*
 * Message carrying at most one of six nested reason messages under the "reason" oneof (tags 1 to
 * 6), plus retained unknown wire bytes. The init block rejects any instance with two or more cases
 * set. Builder keeps that rule by having each case setter clear the other five, so the setter
 * called last decides the case. The companion ADAPTER sizes, encodes and decodes the six tags in
 * ascending order, and redacts each present case through that case's own adapter. All six may be
 * null, meaning no reason is set, and CREATOR routes Android parceling through ADAPTER.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Represents the reason of a successful flag evaluation.
 */
class SuccessEvaluationReason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonUnknown#ADAPTER",
    oneofName = "reason",
    schemaIndex = 0
  )
  @JvmField
  val unknown_reason: ReasonUnknown? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonFlagTargetingOff#ADAPTER",
    oneofName = "reason",
    schemaIndex = 1
  )
  @JvmField
  val flag_targeting_off: ReasonFlagTargetingOff? = null,

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonFallthroughToDefaultRule#ADAPTER",
    oneofName = "reason",
    schemaIndex = 2
  )
  @JvmField
  val fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? = null,

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonMatchedTargetOverride#ADAPTER",
    oneofName = "reason",
    schemaIndex = 3
  )
  @JvmField
  val matched_target_override: ReasonMatchedTargetOverride? = null,

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonMatchedRule#ADAPTER",
    oneofName = "reason",
    schemaIndex = 4
  )
  @JvmField
  val matched_rule: ReasonMatchedRule? = null,

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.flags.message.ReasonFailedPrerequisite#ADAPTER",
    oneofName = "reason",
    schemaIndex = 5
  )
  @JvmField
  val failed_prerequisite: ReasonFailedPrerequisite? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SuccessEvaluationReason, SuccessEvaluationReason.Builder>(ADAPTER,
    unknownFields) {
  // This runs on every construction path, including build(), copy() and decode. Each of them
  // throws IllegalArgumentException when two or more cases are non-null; zero or one non-null case
  // passes.
  init {
    require(countNonNull(
        unknown_reason,
        flag_targeting_off,
        fallthrough_to_default_rule,
        matched_target_override,
        matched_rule,
        failed_prerequisite
    ) <= 1) {
      "At most one of unknown_reason, flag_targeting_off, fallthrough_to_default_rule, matched_target_override, matched_rule, failed_prerequisite may be non-null"
    }
  }

  // Assigns the Builder fields directly instead of through the setters, which would null the
  // others; the source already holds at most one case, so the builder starts valid.
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.unknownReason = unknown_reason
    builder.flagTargetingOffReason = flag_targeting_off
    builder.fallthroughReason = fallthrough_to_default_rule
    builder.targetOverrideReason = matched_target_override
    builder.matchedRuleReason = matched_rule
    builder.failedPrerequisiteReason = failed_prerequisite
    builder.addUnknownFields(unknownFields)
  }

  // Unknown bytes are compared before the cases, so two messages with the same case but different
  // retained bytes are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuccessEvaluationReason) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown_reason != other.unknown_reason) return false
    if (flag_targeting_off != other.flag_targeting_off) return false
    if (fallthrough_to_default_rule != other.fallthrough_to_default_rule) return false
    if (matched_target_override != other.matched_target_override) return false
    if (matched_rule != other.matched_rule) return false
    if (failed_prerequisite != other.failed_prerequisite) return false
    return true
  }

  // Cached in the inherited hashCode field with 0 meaning not yet computed, and each null case
  // adds 0. With only matched_rule set the value is unknownHash*37^6 + ruleHash*37, wrapping on
  // Int overflow.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + unknown_reason.hashCode()
      result = result * 37 + flag_targeting_off.hashCode()
      result = result * 37 + fallthrough_to_default_rule.hashCode()
      result = result * 37 + matched_target_override.hashCode()
      result = result * 37 + matched_rule.hashCode()
      result = result * 37 + failed_prerequisite.hashCode()
      hashCode = result
    }
    return result
  }

  // Because the init check allows at most one case, this prints at most one entry, e.g.
  // SuccessEvaluationReason{matched_rule=...}; unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown_reason != null) result += """unknown_reason=$unknown_reason"""
    if (flag_targeting_off != null) result += """flag_targeting_off=$flag_targeting_off"""
    if (fallthrough_to_default_rule != null) result +=
        """fallthrough_to_default_rule=$fallthrough_to_default_rule"""
    if (matched_target_override != null) result +=
        """matched_target_override=$matched_target_override"""
    if (matched_rule != null) result += """matched_rule=$matched_rule"""
    if (failed_prerequisite != null) result += """failed_prerequisite=$failed_prerequisite"""
    return result.joinToString(prefix = "SuccessEvaluationReason{", separator = ", ", postfix = "}")
  }

  // The result goes through the constructor, so copy(matched_rule = r) on a message that already
  // has another case throws unless that case is passed as null in the same call.
  fun copy(
    unknown_reason: ReasonUnknown? = this.unknown_reason,
    flag_targeting_off: ReasonFlagTargetingOff? = this.flag_targeting_off,
    fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? =
        this.fallthrough_to_default_rule,
    matched_target_override: ReasonMatchedTargetOverride? = this.matched_target_override,
    matched_rule: ReasonMatchedRule? = this.matched_rule,
    failed_prerequisite: ReasonFailedPrerequisite? = this.failed_prerequisite,
    unknownFields: ByteString = this.unknownFields
  ): SuccessEvaluationReason = SuccessEvaluationReason(
      unknown_reason,
      flag_targeting_off,
      fallthrough_to_default_rule,
      matched_target_override,
      matched_rule,
      failed_prerequisite,
      unknownFields
      )

  // Builder fields are public; assigning two of them directly skips the clearing done by the
  // setters, and build() then fails the constructor check.
  class Builder : Message.Builder<SuccessEvaluationReason, Builder>() {
    @JvmField
    var unknownReason: ReasonUnknown? = null

    @JvmField
    var flagTargetingOffReason: ReasonFlagTargetingOff? = null

    @JvmField
    var fallthroughReason: ReasonFallthroughToDefaultRule? = null

    @JvmField
    var targetOverrideReason: ReasonMatchedTargetOverride? = null

    @JvmField
    var matchedRuleReason: ReasonMatchedRule? = null

    @JvmField
    var failedPrerequisiteReason: ReasonFailedPrerequisite? = null

    // Setting any case nulls the other five, so after flag_targeting_off(a).matched_rule(b) only
    // matched_rule is set; passing null leaves all six cleared.
    fun unknown_reason(unknown_reason: ReasonUnknown?): Builder {
      unknownReason = unknown_reason
      flagTargetingOffReason = null
      fallthroughReason = null
      targetOverrideReason = null
      matchedRuleReason = null
      failedPrerequisiteReason = null
      return this
    }

    fun flag_targeting_off(flag_targeting_off: ReasonFlagTargetingOff?): Builder {
      unknownReason = null
      flagTargetingOffReason = flag_targeting_off
      fallthroughReason = null
      targetOverrideReason = null
      matchedRuleReason = null
      failedPrerequisiteReason = null
      return this
    }

    fun fallthrough_to_default_rule(fallthrough_to_default_rule: ReasonFallthroughToDefaultRule?):
        Builder {
      unknownReason = null
      flagTargetingOffReason = null
      fallthroughReason = fallthrough_to_default_rule
      targetOverrideReason = null
      matchedRuleReason = null
      failedPrerequisiteReason = null
      return this
    }

    fun matched_target_override(matched_target_override: ReasonMatchedTargetOverride?): Builder {
      unknownReason = null
      flagTargetingOffReason = null
      fallthroughReason = null
      targetOverrideReason = matched_target_override
      matchedRuleReason = null
      failedPrerequisiteReason = null
      return this
    }

    fun matched_rule(matched_rule: ReasonMatchedRule?): Builder {
      unknownReason = null
      flagTargetingOffReason = null
      fallthroughReason = null
      targetOverrideReason = null
      matchedRuleReason = matched_rule
      failedPrerequisiteReason = null
      return this
    }

    fun failed_prerequisite(failed_prerequisite: ReasonFailedPrerequisite?): Builder {
      unknownReason = null
      flagTargetingOffReason = null
      fallthroughReason = null
      targetOverrideReason = null
      matchedRuleReason = null
      failedPrerequisiteReason = failed_prerequisite
      return this
    }

    // All six fields go to the constructor, whose init check is the only guard against a second
    // case assigned directly.
    override fun build(): SuccessEvaluationReason = SuccessEvaluationReason(
        unknownReason,
        flagTargetingOffReason,
        fallthroughReason,
        targetOverrideReason,
        matchedRuleReason,
        failedPrerequisiteReason,
        buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SuccessEvaluationReason> = object :
        ProtoAdapter<SuccessEvaluationReason>(
      FieldEncoding.LENGTH_DELIMITED,
      SuccessEvaluationReason::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.SuccessEvaluationReason",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      // Null cases add nothing, so the total is at most one case's tagged size plus the unknown
      // bytes. A nested message of 4 bytes under tag 5 costs 1 key byte, 1 length byte and 4 data
      // bytes, 6 in all.
      override fun encodedSize(`value`: SuccessEvaluationReason): Int {
        var size = value.unknownFields.size
        size += ReasonUnknown.ADAPTER.encodedSizeWithTag(1, value.unknown_reason)
        size += ReasonFlagTargetingOff.ADAPTER.encodedSizeWithTag(2, value.flag_targeting_off)
        size += ReasonFallthroughToDefaultRule.ADAPTER.encodedSizeWithTag(3,
            value.fallthrough_to_default_rule)
        size += ReasonMatchedTargetOverride.ADAPTER.encodedSizeWithTag(4,
            value.matched_target_override)
        size += ReasonMatchedRule.ADAPTER.encodedSizeWithTag(5, value.matched_rule)
        size += ReasonFailedPrerequisite.ADAPTER.encodedSizeWithTag(6, value.failed_prerequisite)
        return size
      }

      // Only the case that is set actually emits bytes; unknown bytes follow the six tags.
      override fun encode(writer: ProtoWriter, `value`: SuccessEvaluationReason) {
        ReasonUnknown.ADAPTER.encodeWithTag(writer, 1, value.unknown_reason)
        ReasonFlagTargetingOff.ADAPTER.encodeWithTag(writer, 2, value.flag_targeting_off)
        ReasonFallthroughToDefaultRule.ADAPTER.encodeWithTag(writer, 3,
            value.fallthrough_to_default_rule)
        ReasonMatchedTargetOverride.ADAPTER.encodeWithTag(writer, 4, value.matched_target_override)
        ReasonMatchedRule.ADAPTER.encodeWithTag(writer, 5, value.matched_rule)
        ReasonFailedPrerequisite.ADAPTER.encodeWithTag(writer, 6, value.failed_prerequisite)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the tags are written from 6 down to 1
      // after the unknown bytes to give the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SuccessEvaluationReason) {
        writer.writeBytes(value.unknownFields)
        ReasonFailedPrerequisite.ADAPTER.encodeWithTag(writer, 6, value.failed_prerequisite)
        ReasonMatchedRule.ADAPTER.encodeWithTag(writer, 5, value.matched_rule)
        ReasonMatchedTargetOverride.ADAPTER.encodeWithTag(writer, 4,
            value.matched_target_override)
        ReasonFallthroughToDefaultRule.ADAPTER.encodeWithTag(writer, 3,
            value.fallthrough_to_default_rule)
        ReasonFlagTargetingOff.ADAPTER.encodeWithTag(writer, 2, value.flag_targeting_off)
        ReasonUnknown.ADAPTER.encodeWithTag(writer, 1, value.unknown_reason)
      }

      override fun decode(reader: ProtoReader): SuccessEvaluationReason {
        var unknown_reason: ReasonUnknown? = null
        var flag_targeting_off: ReasonFlagTargetingOff? = null
        var fallthrough_to_default_rule: ReasonFallthroughToDefaultRule? = null
        var matched_target_override: ReasonMatchedTargetOverride? = null
        var matched_rule: ReasonMatchedRule? = null
        var failed_prerequisite: ReasonFailedPrerequisite? = null
        // Each tag overwrites only its own local, so a repeated tag keeps its last value. Two
        // different case tags in one input leave two locals set, and the constructor below then
        // throws IllegalArgumentException instead of returning a message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unknown_reason = ReasonUnknown.ADAPTER.decode(reader)
            2 -> flag_targeting_off = ReasonFlagTargetingOff.ADAPTER.decode(reader)
            3 -> fallthrough_to_default_rule = ReasonFallthroughToDefaultRule.ADAPTER.decode(reader)
            4 -> matched_target_override = ReasonMatchedTargetOverride.ADAPTER.decode(reader)
            5 -> matched_rule = ReasonMatchedRule.ADAPTER.decode(reader)
            6 -> failed_prerequisite = ReasonFailedPrerequisite.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unrecognized tags gathered by forEachTag stay in unknownFields, so re-encoding writes
        // them back.
        return SuccessEvaluationReason(
          unknown_reason = unknown_reason,
          flag_targeting_off = flag_targeting_off,
          fallthrough_to_default_rule = fallthrough_to_default_rule,
          matched_target_override = matched_target_override,
          matched_rule = matched_rule,
          failed_prerequisite = failed_prerequisite,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever case is present through its own adapter, and absent cases stay null, so
      // the at-most-one rule still holds; all unknown bytes are dropped.
      override fun redact(`value`: SuccessEvaluationReason): SuccessEvaluationReason =
          value.copy(
              unknown_reason = value.unknown_reason?.let(ReasonUnknown.ADAPTER::redact),
              flag_targeting_off =
              value.flag_targeting_off?.let(ReasonFlagTargetingOff.ADAPTER::redact),
              fallthrough_to_default_rule =
              value.fallthrough_to_default_rule?.let(ReasonFallthroughToDefaultRule.ADAPTER::redact),
              matched_target_override =
              value.matched_target_override?.let(ReasonMatchedTargetOverride.ADAPTER::redact),
              matched_rule = value.matched_rule?.let(ReasonMatchedRule.ADAPTER::redact),
              failed_prerequisite =
              value.failed_prerequisite?.let(ReasonFailedPrerequisite.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
              )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SuccessEvaluationReason> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
