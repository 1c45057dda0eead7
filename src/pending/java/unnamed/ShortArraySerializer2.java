/*
 * kotlinx.serialization element handling for short[], plugged into the shared primitive-array
 * serializer base. Encoding writes elements one by one through writeContent. Decoding starts from
 * empty() or toBuilder(), appends each decoded short through readElement into a ShortArrayBuilder,
 * and leaves size tracking the count of filled slots. The getClass() calls on arguments serve only
 * to throw NullPointerException on null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ShortArraySerializer2 extends PrimitiveArraySerializer {
    /**
     * Shared instance built around the single-short element serializer.
     */
    public static final ShortArraySerializer2 DEFAULT = new ShortArraySerializer2(ShortSerializerInstance.SERIALIZER);

    @Override
    public final int collectionSize(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        builder.getClass();
        short value = compositeDecoder.decodeShortElement(this.descriptor, i);
        // Capacity is ensured before size is incremented and the slot written, so the index
        // written always lies inside elements. Reversing these steps could write past the end of
        // the array.
        ArrayBuilderHelper.ensureCapacityFor(builder);
        int index = builder.size;
        builder.size = index + 1;
        builder.elements[index] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts from the given array itself, with size equal to its length, so
        // elements decoded afterwards are appended after the existing values.
        builder.elements = sArr;
        builder.size = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    public ShortArraySerializer2(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        compositeEncoder.getClass();
        sArr.getClass();
        // Only the first i elements are written, and each is encoded with its array index as its
        // element index.
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeShortElement(this.descriptor, index, sArr[index]);
        }
    }
}
