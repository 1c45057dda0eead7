/*
 * Parses protobuf DescriptorProtos.MethodOptions messages from byte arrays, ByteStrings,
 * ByteBuffers and streams. Every public parse delegates to AbstractParser, which ends in
 * parsePartialFrom and then rejects a message whose required fields are unset. parsePartialFrom is
 * the only place bytes are decoded. It uses a fresh builder to merge the input, and any failure
 * carries the part read so far.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Parser for DescriptorProtos MethodOptions; overloads without a registry pass
 * ExtensionRegistryLite.getEmptyRegistry() and all route through AbstractParser's parses.
 */
public final class MethodOptionsParser extends AbstractParser<DescriptorProtos.MethodOptions> {

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return super.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return super.parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return super.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The whole stream is read as one message, unlike parseDelimitedFrom, which reads only as
        // far as its length prefix says.
        return super.parseFrom(input, extensionRegistry);
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return super.parseFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.parseFrom(data, extensionRegistry);
    }

    @Override
    public final DescriptorProtos.MethodOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then that many bytes; a stream already at its end
        // yields null instead of a message.
        return super.parseDelimitedFrom(input, extensionRegistry);
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.parseFrom(input, extensionRegistry);
    }

    @Override
    public final DescriptorProtos.MethodOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // A new builder per call keeps separate parses from sharing state.
        DescriptorProtos.MethodOptions.Builder builder = DescriptorProtos.MethodOptions.newBuilder();
        try {
            // Extensions are recognised only when present in the registry; with the empty registry
            // none are decoded as extensions.
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The attached partial message lets a caller inspect what was decoded through
            // getUnfinishedMessage.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Converting here means InvalidProtocolBufferException is the only exception type that
            // leaves this method.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Any other read failure is wrapped the same way and keeps its cause.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the required-field check; the parseFrom overloads in AbstractParser
        // apply it afterwards.
        return builder.buildPartial();
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.parseFrom(data, extensionRegistry);
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return super.parseFrom(data, extensionRegistry);
    }

    @Override
    public final DescriptorProtos.MethodOptions parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return super.parseDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final DescriptorProtos.MethodOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return super.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }
}
