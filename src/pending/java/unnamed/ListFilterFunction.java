/*
 * A Function0 over a list whose result depends on the constructor used. The one-argument form
 * returns the list itself. The form taking a ProtoFieldAccessor maps each element through
 * BridgeUtils.getDelegateOrNull and returns a new ArrayList of only the non-null delegates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListFilterFunction implements Function0 {
    public final byte mode;
    public final List items;

    public ListFilterFunction(List items) {
        mode = 1;
        this.items = items;
    }

    public ListFilterFunction(List items, ProtoFieldAccessor accessor) {
        mode = 0;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        byte m = mode;
        Iterable source = items;

        switch (m) {
            default:
                return source;
            case 0:
                {
                    ArrayList arrayList = new ArrayList();
                    // Each element must be a TypeItem and an AbstractKotlinType, or a cast throws;
                    // a null element throws NullPointerException at getClass. For example, three
                    // items where one has no delegate give a list of two.
                    for (TypeItem item : (Iterable<TypeItem>) source) {
                        item.getClass();
                        AbstractKotlinType delegateOrNull = BridgeUtils.getDelegateOrNull((AbstractKotlinType) item);
                        if (delegateOrNull != null) {
                            arrayList.add(delegateOrNull);
                        }
                    }
                    return arrayList;
                }
        }
    }
}
