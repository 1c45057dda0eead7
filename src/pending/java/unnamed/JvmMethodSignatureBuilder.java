/*
 * Builds JVM method-signature protobuf messages holding two optional int fields, name and desc,
 * whose presence is tracked in bits 0x1 and 0x2 of bitField. Incoming messages, read from a stream
 * or passed directly, are folded in by applySignature. buildSignature snapshots the builder into a
 * new message, which build validates and clone uses to seed a copy.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class JvmMethodSignatureBuilder extends AbstractProtoBuilder implements ProtoBuilder {

    /**
     * Bit 0x1 marks name as set and bit 0x2 marks desc as set, and applySignature only ever adds
     * bits.
     */
    public int bitField;
    public int name;
    public int desc;

    @Override
    public final SignatureBuilderResult mergeFrom(CodedInputStream2 input, ExtensionRegistry2 extensionRegistry)
            throws InvalidProtocolBufferException {
        JvmProtoBuf$JvmMethodSignature signature = null;
        try {
            try {
                signature = (JvmProtoBuf$JvmMethodSignature) JvmProtoBuf$JvmMethodSignature.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message carried by the exception is kept, so the finally block still
                // merges it before the exception propagates.
                signature = (JvmProtoBuf$JvmMethodSignature) e.getUnfinishedMessage();
                throw e;
            }
        } finally {
            if (signature != null) {
                applySignature(signature);
            }
        }
        return this;
    }

    @Override
    public final AbstractProtoBuilder mergeFrom(GeneratedMessageLite generatedMessage) {
        applySignature((JvmProtoBuf$JvmMethodSignature) generatedMessage);
        return this;
    }

    @Override
    public final ProtoMessage2 build() {
        JvmProtoBuf$JvmMethodSignature result = buildSignature();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    public final JvmProtoBuf$JvmMethodSignature buildSignature() {
        JvmProtoBuf$JvmMethodSignature result = new JvmProtoBuf$JvmMethodSignature(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        // Only the presence bits that are set get copied, but both values are always copied. For
        // example, bitField 2 with name 0 and desc 7 gives a message with bitField0_ 2, name_ 0
        // and desc_ 7.
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.name_ = name;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.desc_ = desc;
        result.bitField0_ = to_bitField;
        return result;
    }

    @Override
    public final Object clone() {
        JvmMethodSignatureBuilder copy = new JvmMethodSignatureBuilder();
        copy.applySignature(buildSignature());
        return copy;
    }

    public final void applySignature(JvmProtoBuf$JvmMethodSignature signature) {
        // The shared default instance is skipped by identity, so a message fresh from
        // buildSignature, being a new object, is still merged.
        if (signature == JvmProtoBuf$JvmMethodSignature.getDefaultInstance()) {
            return;
        }
        if (signature.hasName()) {
            int value = signature.getName();
            bitField = bitField | 0x00000001;
            name = value;
        }
        if (signature.hasDesc()) {
            int value = signature.getDesc();
            bitField = bitField | 0x00000002;
            desc = value;
        }
        // unknownFields is replaced by the result of unknownFields.c applied to the message's own
        // unknown fields.
        unknownFields = unknownFields.c(signature.unknownFields);
    }
}
