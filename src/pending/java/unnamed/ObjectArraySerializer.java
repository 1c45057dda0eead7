/*
 * Serializes arrays of objects through a list-like base, using a plain ArrayList as the builder
 * and Object[] as the finished collection. Reading side: newBuilder, checkCapacity and insert fill
 * an ArrayList, and toResult turns it into an array of the element class from kClass. Writing
 * side: collectionSize and collectionIterator read the array directly. toBuilder copies an
 * existing array into a growable list.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ObjectArraySerializer extends ListLikeSerializer {
    public final KClass kClass;
    public final ElementListDescriptor descriptor;

    public ObjectArraySerializer(KClass kClass, KSerializer kSerializer) {
        super(kSerializer);
        this.kClass = kClass;
        SerialDescriptor descriptor = kSerializer.getDescriptor();
        // The element serializer's descriptor must not be null; requireNonNull throws otherwise.
        this.descriptor = new ElementListDescriptor(Objects.requireNonNull(descriptor), (byte) 0);
    }

    @Override
    public final Object newBuilder() {
        return new ArrayList<>();
    }

    @Override
    public final int size(Object obj) {
        return ((ArrayList) obj).size();
    }

    @Override
    public final void checkCapacity(int capacity, Object obj) {
        ((ArrayList) obj).ensureCapacity(capacity);
    }

    @Override
    public final Iterator collectionIterator(Object collection) {
        Object[] array = (Object[]) collection;
        return new ElementNameIterator(array);
    }

    @Override
    public final int collectionSize(Object collection) {
        Object[] array = (Object[]) collection;
        return array.length;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toBuilder(Object list) {
        Object[] array = (Object[]) list;
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that insert can grow.
        return new ArrayList<>(Arrays.asList(array));
    }

    @Override
    public final Object toResult(Object list) {
        ArrayList arrayList = (ArrayList) list;
        KClass kClass = this.kClass;
        // The new array has exactly the list's size and the element class from kClass, so toArray
        // fills it and returns that same typed array.
        Object array = Array.newInstance(JvmClassMappingKt.a(kClass), arrayList.size());
        return arrayList.toArray((Object[]) array);
    }

    @Override
    public final void insert(int index, Object obj, Object element) {
        ((ArrayList) obj).add(index, element);
    }
}
