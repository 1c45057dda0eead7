package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.km.KmVariance;

public final class TypeParameterBuilder {
    public int id;
    public final ArrayList upperBounds;
    public final ArrayList annotations;

    /**
     * str and kmVariance are null-checked but not stored.
     */
    public TypeParameterBuilder(int i, String str, KmVariance kmVariance) {
        str.getClass();
        kmVariance.getClass();
        this.id = i;
        this.upperBounds = new ArrayList(1);
        RegistryItem.instance.getClass();
        Iterable list = RegistryItems.getList();
        // annotations gets one fresh, separate TypedArrayList per registry item, in registry
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt.w(list));
        for (RegistryItem registryItem : (Iterable<RegistryItem>) list) {
            ((EmptyMarker) registryItem).getClass();
            arrayList.add(new TypedArrayList());
        }
        this.annotations = arrayList;
    }
}
