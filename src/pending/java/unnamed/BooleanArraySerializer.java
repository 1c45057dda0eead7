/*
 * Decodes boolean arrays element by element, using BooleanSerializer for each element and a
 * BooleanArrayBuffer as the growing builder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends PrimitiveArrayDecoderBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int size(Object collection) {
        boolean[] values = (boolean[]) collection;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        BooleanArrayBuffer buffer = (BooleanArrayBuffer) builder;
        buffer.getClass();
        boolean z = decoder.decodeBooleanElement(descriptor, index);
        ArrayBuffers.ensureDefaultCapacity(buffer);
        // Written at the buffer's running position, not at index, so values land in decode order;
        // capacity is ensured first so that the write fits.
        buffer.data[buffer.position++] = z;
    }

    @Override
    public final Object toBuilder(Object bufferWithData) {
        boolean[] values = (boolean[]) bufferWithData;
        values.getClass();
        BooleanArrayBuffer buffer = new BooleanArrayBuffer();
        buffer.data = values;
        // The position equals the array length, e.g. 3 for a 3-element array, so further decoded
        // elements are appended after the existing ones.
        buffer.position = values.length;
        buffer.ensureCapacity(10);
        return buffer;
    }
}
