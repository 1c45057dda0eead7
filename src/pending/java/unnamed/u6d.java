/*
 * Serializer for ShortStorageArray built on PrimitiveArraySerializer; it uses ShortValueSerializer
 * for each element and collects elements in a ShortStorageBuilder while reading.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class u6d extends PrimitiveArraySerializer {
    public static final u6d INSTANCE = new u6d(ShortValueSerializer.INSTANCE);

    public u6d(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public int f(Object array) {
        return ((ShortStorageArray) array).storage.length;
    }

    @Override
    public Object toBuilder(Object array) {
        short[] copyOf = ((ShortStorageArray) array).storage;
        ShortStorageBuilder builder = new ShortStorageBuilder();
        builder.buffer = copyOf;
        // The builder starts with its position at the array length, so elements read later are
        // appended after the existing ones.
        builder.position = copyOf.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public Object empty() {
        short[] values = new short[0];
        return new ShortStorageArray(values);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builderObject) {
        ShortStorageBuilder builder = (ShortStorageBuilder) builderObject;
        builder.getClass();
        short s = decoder.c(descriptor, index).t();
        // Capacity is ensured before the write so the slot at position exists; position then
        // advances by one for each element.
        ArrayBuilderHelper.ensureCapacity(builder);
        int i = builder.position;
        builder.position = i + 1;
        builder.buffer[i] = s;
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object array, int size) {
        short[] content = ((ShortStorageArray) array).storage;
        // Only the first size elements are written, each under its own index, so size must not
        // exceed the storage length.
        for (int i = 0; i < size; i++) {
            encoder.u(descriptor, i).C(content[i]);
        }
    }
}
