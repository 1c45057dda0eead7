/*
 * Declares the protobuf-lite message operations used here: serialized size, builders, and writing
 * to a byte array or a CodedOutputStream.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

public interface ProtoMessage extends MessageLite {
    int getSerializedSize();

    MessageLite.Builder newBuilderForType();

    MessageLite.Builder toBuilder();

    byte[] toByteArray();

    void writeTo(CodedOutputStream output);
}
