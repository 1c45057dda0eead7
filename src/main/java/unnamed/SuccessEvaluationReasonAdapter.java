/*
 * Wire ProtoAdapter for the SuccessEvaluationReason message, which has six optional message fields
 * tagged 1 to 6: unknown reason, flag targeting off, fallthrough to default rule, matched target
 * override, matched rule and failed prerequisite. Each field is handled by the nested type's own
 * ADAPTER, and a null field writes nothing and adds no size. The two encode methods put out the
 * same bytes: known fields by ascending tag, then unknown fields. decode reads tags until the
 * message ends and keeps unrecognised ones as unknown fields. encodedSize sums the same parts that
 * encode writes. redact redacts each present field and drops the unknown fields.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonFailedPrerequisite;
import com.squareup.protos.feature.relay.flags.message.ReasonFallthroughToDefaultRule;
import com.squareup.protos.feature.relay.flags.message.ReasonFlagTargetingOff;
import com.squareup.protos.feature.relay.flags.message.ReasonMatchedRule;
import com.squareup.protos.feature.relay.flags.message.ReasonMatchedTargetOverride;
import com.squareup.protos.feature.relay.flags.message.ReasonUnknown;
import com.squareup.protos.feature.relay.flags.message.SuccessEvaluationReason;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class SuccessEvaluationReasonAdapter extends ProtoAdapter {

    /**
     * Passes field encoding, message class, type URL, syntax, identity value and source file
     * straight to ProtoAdapter.
     */
    public SuccessEvaluationReasonAdapter(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, kClass, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and
        // then tags 6 down to 1 gives the same byte order as the forward encode below.
        SuccessEvaluationReason successEvaluationReason = (SuccessEvaluationReason) obj;
        reverseProtoWriter.writeBytes(successEvaluationReason.unknownFields());
        ReasonFailedPrerequisite.ADAPTER.encodeWithTag(reverseProtoWriter, 6, successEvaluationReason.failed_prerequisite);
        ReasonMatchedRule.ADAPTER.encodeWithTag(reverseProtoWriter, 5, successEvaluationReason.matched_rule);
        ReasonMatchedTargetOverride.ADAPTER.encodeWithTag(reverseProtoWriter, 4, successEvaluationReason.matched_target_override);
        ReasonFallthroughToDefaultRule.ADAPTER.encodeWithTag(reverseProtoWriter, 3, successEvaluationReason.fallthrough_to_default_rule);
        ReasonFlagTargetingOff.ADAPTER.encodeWithTag(reverseProtoWriter, 2, successEvaluationReason.flag_targeting_off);
        ReasonUnknown.ADAPTER.encodeWithTag(reverseProtoWriter, 1, successEvaluationReason.unknown_reason);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token from beginMessage must go back to endMessageAndGetUnknownFields, which closes
        // this nested message and returns the unknown fields it gathered.
        long beginMessage = protoReader.beginMessage();
        ReasonUnknown reasonUnknown = null;
        ReasonFlagTargetingOff reasonFlagTargetingOff = null;
        ReasonFallthroughToDefaultRule reasonFallthroughToDefaultRule = null;
        ReasonMatchedTargetOverride reasonMatchedTargetOverride = null;
        ReasonMatchedRule reasonMatchedRule = null;
        ReasonFailedPrerequisite reasonFailedPrerequisite = null;
        while (true) {
            // nextTag returns -1 once the message's bytes are used up, which ends the loop through
            // the else branch.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // If a tag occurs more than once, the later value replaces the earlier one for
                // that field; the values are not merged.
                switch (nextTag) {
                    case 1:
                        reasonUnknown = ReasonUnknown.ADAPTER.decode(protoReader);
                        break;
                    case 2:
                        reasonFlagTargetingOff = ReasonFlagTargetingOff.ADAPTER.decode(protoReader);
                        break;
                    case 3:
                        reasonFallthroughToDefaultRule = ReasonFallthroughToDefaultRule.ADAPTER.decode(protoReader);
                        break;
                    case 4:
                        reasonMatchedTargetOverride = ReasonMatchedTargetOverride.ADAPTER.decode(protoReader);
                        break;
                    case 5:
                        reasonMatchedRule = ReasonMatchedRule.ADAPTER.decode(protoReader);
                        break;
                    case 6:
                        reasonFailedPrerequisite = ReasonFailedPrerequisite.ADAPTER.decode(protoReader);
                        break;
                    default:
                        // An unrecognised tag is read and kept by the reader, so it is not lost
                        // but returned as unknown fields when the message is built.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // Fields never seen stay null. The arguments follow tag order 1 to 6 and end with
                // the unknown fields.
                return new SuccessEvaluationReason(reasonUnknown, reasonFlagTargetingOff, reasonFallthroughToDefaultRule, reasonMatchedTargetOverride, reasonMatchedRule, reasonFailedPrerequisite, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        SuccessEvaluationReason successEvaluationReason = (SuccessEvaluationReason) obj;
        // Forward order: tags 1 to 6 ascending, then the preserved unknown bytes. This must stay
        // the mirror of the reverse encode above.
        ReasonUnknown.ADAPTER.encodeWithTag(protoWriter, 1, successEvaluationReason.unknown_reason);
        ReasonFlagTargetingOff.ADAPTER.encodeWithTag(protoWriter, 2, successEvaluationReason.flag_targeting_off);
        ReasonFallthroughToDefaultRule.ADAPTER.encodeWithTag(protoWriter, 3, successEvaluationReason.fallthrough_to_default_rule);
        ReasonMatchedTargetOverride.ADAPTER.encodeWithTag(protoWriter, 4, successEvaluationReason.matched_target_override);
        ReasonMatchedRule.ADAPTER.encodeWithTag(protoWriter, 5, successEvaluationReason.matched_rule);
        ReasonFailedPrerequisite.ADAPTER.encodeWithTag(protoWriter, 6, successEvaluationReason.failed_prerequisite);
        protoWriter.writeBytes(successEvaluationReason.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        SuccessEvaluationReason successEvaluationReason = (SuccessEvaluationReason) obj;
        // Must equal what encode writes. For example, with only matched_rule set to a 3-byte body
        // and no unknown fields, the size is 1 key byte for tag 5 plus 1 length byte plus 3, which
        // is 5.
        return successEvaluationReason.unknownFields().size() + ReasonUnknown.ADAPTER.encodedSizeWithTag(1, successEvaluationReason.unknown_reason) + ReasonFlagTargetingOff.ADAPTER.encodedSizeWithTag(2, successEvaluationReason.flag_targeting_off) + ReasonFallthroughToDefaultRule.ADAPTER.encodedSizeWithTag(3, successEvaluationReason.fallthrough_to_default_rule) + ReasonMatchedTargetOverride.ADAPTER.encodedSizeWithTag(4, successEvaluationReason.matched_target_override) + ReasonMatchedRule.ADAPTER.encodedSizeWithTag(5, successEvaluationReason.matched_rule) + ReasonFailedPrerequisite.ADAPTER.encodedSizeWithTag(6, successEvaluationReason.failed_prerequisite);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        SuccessEvaluationReason successEvaluationReason = (SuccessEvaluationReason) obj;
        ReasonUnknown reasonUnknown = successEvaluationReason.unknown_reason;
        // Each present field is redacted by its own adapter, and an absent field stays null.
        ReasonUnknown redact = reasonUnknown != null ? ReasonUnknown.ADAPTER.redact(reasonUnknown) : null;
        ReasonFlagTargetingOff reasonFlagTargetingOff = successEvaluationReason.flag_targeting_off;
        ReasonFlagTargetingOff redact2 = reasonFlagTargetingOff != null ? ReasonFlagTargetingOff.ADAPTER.redact(reasonFlagTargetingOff) : null;
        ReasonFallthroughToDefaultRule reasonFallthroughToDefaultRule = successEvaluationReason.fallthrough_to_default_rule;
        ReasonFallthroughToDefaultRule redact3 = reasonFallthroughToDefaultRule != null ? ReasonFallthroughToDefaultRule.ADAPTER.redact(reasonFallthroughToDefaultRule) : null;
        ReasonMatchedTargetOverride reasonMatchedTargetOverride = successEvaluationReason.matched_target_override;
        ReasonMatchedTargetOverride redact4 = reasonMatchedTargetOverride != null ? ReasonMatchedTargetOverride.ADAPTER.redact(reasonMatchedTargetOverride) : null;
        ReasonMatchedRule reasonMatchedRule = successEvaluationReason.matched_rule;
        ReasonMatchedRule redact5 = reasonMatchedRule != null ? ReasonMatchedRule.ADAPTER.redact(reasonMatchedRule) : null;
        ReasonFailedPrerequisite reasonFailedPrerequisite = successEvaluationReason.failed_prerequisite;
        // The copy gets ByteString.EMPTY, so unknown fields, which this adapter cannot inspect, do
        // not carry over into the redacted message.
        return successEvaluationReason.copy(redact, redact2, redact3, redact4, redact5, reasonFailedPrerequisite != null ? ReasonFailedPrerequisite.ADAPTER.redact(reasonFailedPrerequisite) : null, ByteString.EMPTY);
    }
}
