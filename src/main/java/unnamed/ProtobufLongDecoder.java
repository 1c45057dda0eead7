/*
 * Decodes a nested protobuf structure whose element tags are built by the decoder itself, not read
 * from the descriptor. getTag ignores the descriptor's own numbering. It alternates field numbers
 * 1 and 2 by element index and carries over the integer encoding type of parentTag.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.protobuf.ProtoBuf;
import kotlinx.serialization.protobuf.internal.HelpersKt;
import kotlinx.serialization.protobuf.internal.ProtobufDecoder;
import kotlinx.serialization.protobuf.internal.ProtobufReader;

public final class ProtobufLongDecoder extends ProtobufDecoder {

    public final long parentTag;

    public ProtobufLongDecoder(ProtoBuf proto, ProtobufReader reader, long parentTag, SerialDescriptor serialDescriptor) {
        super(proto, reader, serialDescriptor);
        this.parentTag = parentTag;
    }

    @Override
    public final long getTag(SerialDescriptor descriptor, int index) {
        // Even indices use field number 1, odd ones field number 2.
        int parity = index % 2;
        long parentTag = this.parentTag;
        long signature;
        long fieldNumber;
        if (parity == 0) {
            // Both branches take the same signature from parentTag, so only the field number
            // depends on parity.
            signature = HelpersKt.getIntegerType(parentTag).getSignature$kotlinx_serialization_protobuf();
            fieldNumber = 1L;
        } else {
            signature = HelpersKt.getIntegerType(parentTag).getSignature$kotlinx_serialization_protobuf();
            fieldNumber = 2L;
        }
        // OR merges the encoding-type signature with the field number. For example, index 5 has
        // parity 1 and yields signature | 2, and index 4 yields signature | 1.
        return signature | fieldNumber;
    }
}
