package unnamed;

import com.google.protobuf.CodedOutputStream;

/**
 * Protobuf-style message: serialized size, builders, and output to a byte array or a
 * CodedOutputStream.
 */
public interface ProtoMessage extends MessageLite {
    int getSerializedSize();

    MessageBuilder newBuilderForType();

    MessageBuilder toBuilder();

    byte[] toByteArray();

    void writeTo(CodedOutputStream output);
}
