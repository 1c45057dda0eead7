package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos$MethodOptions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.e1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parser for DescriptorProtos MethodOptions; overloads without a registry pass
 * ParserBase.DEFAULT_REGISTRY and all route through ParserBase helpers.
 */
public final class MethodOptionsParser extends ParserBase {

    @Override
    public final ProtoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseBytes(data, ParserBase.DEFAULT_REGISTRY);
    }

    @Override
    public final ProtoMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseStream(input, ParserBase.DEFAULT_REGISTRY);
    }

    @Override
    public final ProtoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseByteString(data, ParserBase.DEFAULT_REGISTRY);
    }

    @Override
    public final ProtoMessage parseFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseStream(input, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(ProtoCodedInput input) throws InvalidProtocolBufferException {
        return parseCoded(input, ParserBase.DEFAULT_REGISTRY);
    }

    @Override
    public final ProtoMessage parseFrom(byte[] data, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseBytes(data, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseDelimitedFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedStream(input, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(ProtoCodedInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseCoded(input, extensionRegistry);
    }

    /**
     * Any failure carries the partly read message on the thrown exception so callers can see what
     * was read before the error.
     */
    @Override
    public final Object parsePartialFrom(ProtoCodedInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        e1 builder = DescriptorProtos$MethodOptions.newBuilder();
        try {
            builder.M(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Converted so only InvalidProtocolBufferException leaves this method.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // I/O failures are wrapped too, keeping the single declared exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the check for required fields, so an incomplete message is returned.
        return builder.buildPartial();
    }

    @Override
    public final ProtoMessage parseFrom(ByteBuffer data, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseBuffer(data, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(ByteString data, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseByteString(data, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedStream(input, ParserBase.DEFAULT_REGISTRY);
    }

    @Override
    public final ProtoMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseBuffer(data, ParserBase.DEFAULT_REGISTRY);
    }
}
