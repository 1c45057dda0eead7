/*
 * Holds one shared list that LazyInitializer.listInitializer builds on the first getList call;
 * later calls return that same cached value.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListCache
{
    public static final ListCache instance;
    public static final Lazy lazyList;

    static
    {
        instance = new ListCache();
        lazyList = LazyKt.lazy(LazyInitializer.listInitializer);
    }

    public static List getList()
    {
        return (List) lazyList.getValue();
    }
}
