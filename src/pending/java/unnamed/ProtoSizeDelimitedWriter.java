/*
 * Encodes a nested value into its own OutputBuffer through a TaggedDelegate of kind 5. When d0
 * runs, it writes a size-delimited tag for fieldNumber to output and then appends that buffer. The
 * mode byte selects the behaviour. Mode 0 comes from the public five-argument constructor: it
 * always writes the tag, and e0 returns the default integer signature with 1 ORed in. Mode 1 comes
 * from the four-argument constructor: it skips the tag for field number 19500 and leaves e0 to the
 * superclass.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.protobuf.ProtoIntegerType;
import kotlinx.serialization.protobuf.internal.ProtoWireType;
import kotlinx.serialization.protobuf.internal.b;

public class ProtoSizeDelimitedWriter extends b {
    public final long fieldNumber;

    public final TaggedDelegate output;

    public final OutputBuffer buffer;
    public final byte mode;

    public ProtoSizeDelimitedWriter(ProtoContext proto, TaggedDelegate output, long fieldNumber, SerialDescriptor descriptor, OutputBuffer sizeDelimitedBuffer) {
        super(proto, new TaggedDelegate((byte) 5, sizeDelimitedBuffer), descriptor);
        mode = 0;
        // Throws NullPointerException on a null descriptor, but only after super has already been
        // handed it.
        descriptor.getClass();
        this.output = output;
        this.fieldNumber = fieldNumber;
        buffer = sizeDelimitedBuffer;
    }

    public ProtoSizeDelimitedWriter(long fieldNumber, TaggedDelegate output, ProtoContext proto, SerialDescriptor descriptor) {
        // Passes a new OutputBuffer to the private constructor, so every writer built this way has
        // a buffer of its own.
        this(fieldNumber, output, proto, descriptor, new OutputBuffer());
    }

    private ProtoSizeDelimitedWriter(long fieldNumber, TaggedDelegate output, ProtoContext proto, SerialDescriptor descriptor, OutputBuffer buffer) {
        super(proto, new TaggedDelegate((byte) 5, buffer), descriptor);
        mode = 1;
        descriptor.getClass();
        this.fieldNumber = fieldNumber;
        this.output = output;
        this.buffer = buffer;
    }

    @Override
    public void d0(SerialDescriptor descriptor) {
        long fN = fieldNumber;
        byte m = mode;
        TaggedDelegate oP = output;

        OutputBuffer q = buffer;

        switch (m) {
            case 0:
                // Masking keeps the low 31 bits of the field number, so the cast gives a
                // non-negative int before wireIntWithTag combines it with the wire type.
                TaggedDelegate.writeVarint32(oP, (OutputBuffer) oP.target,
                        ProtoWireType.SIZE_DELIMITED
                                .wireIntWithTag(
                                        (int) (0x7fffffffL & fN)));
                oP.writeBuffer(q);
                break;

            default:
                // Field number 19500 writes the buffer without a tag.
                if (fN != 19500L) {
                    TaggedDelegate.writeVarint32(oP, (OutputBuffer) oP.target,
                            ProtoWireType.SIZE_DELIMITED
                                    .wireIntWithTag(
                                            (int) (0x7fffffffL & fN)));
                }

                oP.writeBuffer(q);
        }
    }

    @Override
    public long e0(SerialDescriptor serialDescriptor, int i) {
        switch (mode) {
            case 0:
                serialDescriptor.getClass();
                // The index is ignored; every element in mode 0 gets the same signature.
                return ProtoIntegerType.DEFAULT.getSignature$kotlinx_serialization_protobuf() | 1L;

            default:
                break;
        }

        return super.e0(serialDescriptor, i);
    }
}
