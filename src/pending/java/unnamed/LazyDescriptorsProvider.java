/*
 * Zero-argument function that computes one of three results for its owner, chosen by a byte fixed
 * at construction. The results are a set built from the reflected class's declared nested classes,
 * a name-keyed map of its enum constants, or the union of two sets taken from the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LazyDescriptorsProvider implements Function0 {
    public final byte kind;
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner;

    public LazyDescriptorsProvider(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Map linkedHashMap;
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner = this.owner;
        switch (this.kind) {
            case 0:
                // getDeclaredClasses lists the member classes declared directly on that Java
                // class. The sequence then passes through DescriptorValidator's FILTER and
                // TRANSFORM and is collected with toSet, so duplicates collapse.
                Sequence classes = ArraysKt.i(owner.o.a.getDeclaredClasses());
                DescriptorValidator descriptorValidator = DescriptorValidator.FILTER;
                FilteredSequence filteredSequence = new FilteredSequence(classes, false, descriptorValidator);
                return CollectionsKt.toSet(SequencesKt.r(SequencesKt.m(filteredSequence, DescriptorValidator.TRANSFORM)));
            case 1:
                Iterable members = owner.o.c();
                ArrayList arrayList = new ArrayList();
                for (Object obj : members) {
                    ReflectedMember reflectedMember = (ReflectedMember) obj;
                    if (reflectedMember.reflected.isEnumConstant()) {
                        arrayList.add(obj);
                    }
                }
                // The capacity comes from the count of enum constants and is never below 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.w(arrayList)), 16);
                linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj : arrayList) {
                    ReflectedMember member = (ReflectedMember) obj;
                    // The LinkedHashMap keeps the members' iteration order; if two members share a
                    // name, the later one replaces the earlier.
                    linkedHashMap.put(member.getName(), obj);
                }
                return linkedHashMap;
            default:
                // SetsKt.plus returns a new set and leaves both of the owner's sets untouched.
                return SetsKt.plus(owner.a(), (Iterable) owner.f());
        }
    }
}
