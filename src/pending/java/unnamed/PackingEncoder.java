/*
 * Encoder for a packed field of primitive numbers. Values go through the ProtoSizeDelimitedWriter
 * machinery into a fresh ByteArraySink. Nested structures, collections and strings are refused
 * with a SerializationException.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PackingEncoder extends ProtoSizeDelimitedWriter {
    public PackingEncoder(
        long tag,
        TaggedDelegate taggedDelegate,
        ProtoSink output,
        SerialDescriptor descriptor
    ) {
        // The arguments are reordered for the superclass, which also receives a new ByteArraySink.
        super(output, taggedDelegate, tag, descriptor, new ByteArraySink());
    }

    // Packed elements all share one fixed tag.
    @Override
    public final long getTag(final SerialDescriptor descriptor, final int index) {
        return 19500L;
    }

    // An empty packed field writes nothing.
    @Override
    public final void endEncode(final SerialDescriptor descriptor) {
        // The test counts bytes buffered, not elements seen. When that count is zero,
        // super.endEncode is skipped entirely.
        if (stream.size > 0) {
            super.endEncode(descriptor);
        }
    }

    @Override
    public final CompositeEncoder beginStructure(final SerialDescriptor descriptor) {
        throw new SerializationException("Packing only supports primitive number types");
    }

    @Override
    public final CompositeEncoder beginCollection(final SerialDescriptor descriptor, final int index) {
        throw new SerializationException("Packing only supports primitive number types");
    }

    @Override
    public final void encodeTaggedString(final long tag, final String value) {
        // A null value throws NullPointerException here, before the SerializationException.
        value.getClass();
        throw new SerializationException("Packing only supports primitive number types");
    }
}
