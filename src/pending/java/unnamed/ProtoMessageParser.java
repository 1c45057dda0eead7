/*
 * Parses protobuf messages from bytes, byte strings, byte buffers, input streams and coded input.
 * Each public overload forwards to the base-class helper for its input kind. It passes the given
 * extension registry, or the default one when the caller gives none. parsePartialFrom does the
 * field reading itself: it fills a new enum value descriptor builder and returns whatever was
 * built, even when required fields are missing.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos$EnumValueDescriptorProto;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoMessageParser extends ParserBase {
    @Override
    public final ProtoMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFromBytes(bytes, defaultRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFromStream(inputStream, defaultRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFromByteString(byteString, defaultRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(InputStream inputStream, r64 extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromStream(inputStream, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(nz1 input) throws InvalidProtocolBufferException {
        return parseFromCodedStream(input, defaultRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(byte[] bytes, r64 extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromBytes(bytes, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseDelimitedFrom(InputStream inputStream, r64 extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFromStream(inputStream, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(nz1 input, r64 extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromCodedStream(input, extensionRegistry);
    }

    @Override
    public final Object parsePartialFrom(nz1 input, r64 extensionRegistry) throws InvalidProtocolBufferException {
        // A fresh builder for each call keeps state from carrying over between parses.
        com.google.protobuf.w newBuilder = DescriptorProtos$EnumValueDescriptorProto.newBuilder();
        try {
            newBuilder.C(input, extensionRegistry);
            // buildPartial skips the required-field check, so a message that lacks required fields
            // is still returned.
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            // On each failure the partly filled message is attached to the exception, so callers
            // can see what was read before the error.
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing-field error is converted to the parse exception type, so the method throws
            // only what it declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            // Plain I/O errors are wrapped and given the partial message in the same way.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }

    @Override
    public final ProtoMessage parseFrom(ByteBuffer byteBuffer, r64 extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromByteBuffer(byteBuffer, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(ByteString byteString, r64 extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromByteString(byteString, extensionRegistry);
    }

    @Override
    public final ProtoMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFromStream(inputStream, defaultRegistry);
    }

    @Override
    public final ProtoMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        // Like the other overloads without a registry, this relies on defaultRegistry, so changing
        // that field changes how each of them resolves extensions.
        return parseFromByteBuffer(byteBuffer, defaultRegistry);
    }
}
