/*
 * Wraps a Function0 and transforms its result on each invoke, calling the source again every time.
 * kind chooses the transform. With 0, the returned Iterable is copied into a Set. Any other kind
 * treats the result as a MemberScope.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class Function0Mapper implements Function0 {
    public final byte kind;
    public final Function0 source;

    public Function0Mapper(Function0 function, byte kind) {
        this.kind = kind;
        this.source = function;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // For kind 0 the source must return an Iterable, otherwise the cast throws
                // ClassCastException. A new set is built on every call.
                return CollectionsKt.toSet(((Iterable)this.source.invoke()));
            }
            default: {
                // Unwraps a wrapped scope; other scopes are returned as they are.
                MemberScope scope = (MemberScope)this.source.invoke();
                return scope instanceof AbstractScopeAdapter ? ((AbstractScopeAdapter)scope).getActualScope() : scope;
            }
        }
    }
}
