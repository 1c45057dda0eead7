/*
 * elementSignature builds a signature from the integer type of fieldNumber, ORing in 1 for even
 * element indices and 2 for odd ones. For example, index 0 gets | 1 and index 3 gets | 2. getClass
 * rejects a null descriptor first.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProtobufSignatureDecoder extends ProtoSizeDelimitedWriter {
    public ProtobufSignatureDecoder(long j, TaggedDelegate taggedDelegate, ProtobufSource protobufSource, SerialDescriptor serialDescriptor) {
        super(j, taggedDelegate, protobufSource, serialDescriptor);
    }

    @Override // unnamed.ProtoSizeDelimitedWriter
    public final long elementSignature(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // even indices are map keys, odd ones map values
        if (i % 2 == 0) {
            return GradientDirectionBase.integerTypeOf(this.fieldNumber).getSignature$kotlinx_serialization_protobuf() | 1;
        }
        return GradientDirectionBase.integerTypeOf(this.fieldNumber).getSignature$kotlinx_serialization_protobuf() | 2;
    }
}
