/*
 * kotlinx.serialization base for list-like collections. serialize opens a collection with its size
 * and writes the elements at indices 0 to size minus 1 through the element serializer. Decoding
 * reads each element by its index and inserts it into an ArrayList builder at that same index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ListLikeSerializer extends CollectionSerializerBase {
    public final KSerializer elementSerializer;

    public ListLikeSerializer(KSerializer kSerializer) {
        this.elementSerializer = kSerializer;
    }

    @Override
    public final void readAll(CompositeDecoder compositeDecoder, Object builder, int startIndex, int size) {
        // A bulk read needs a known, non-negative size. With startIndex 2 and size 3, it reads
        // indices 2, 3 and 4 in that order.
        if (size >= 0) {
            int offset = 0;
            while (offset < size) {
                read(compositeDecoder, startIndex + offset, builder);
                offset++;
            }
            return;
        }
        Preconditions2.fail("Size must be known in advance when using READ_ALL");
    }

    @Override
    public void read(CompositeDecoder compositeDecoder, int index, Object builder) {
        // No previous value is passed in (null), so each element is decoded fresh.
        insert(index, builder, compositeDecoder.decodeSerializableElement(getDescriptor(), index, this.elementSerializer, null));
    }

    public void insert(int index, Object builder, Object element) {
        ((ArrayList) builder).add(index, element);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(value);
        int i = 0;
        // The loop stops at the counted size rather than asking hasNext, so the iterator must
        // yield at least size elements.
        while (i < size) {
            compositeEncoder.encodeSerializableElement(getDescriptor(), i, this.elementSerializer, iterator.next());
            i++;
        }
        compositeEncoder.endStructure(descriptor);
    }
}
