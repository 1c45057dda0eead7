/*
 * Supplies a value built once by the given function on first resolve and cached for every later
 * call, whatever scope is passed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements LazyResolver {
    public final Lazy lazyValue;

    public LazyProvider(Function0 value) {
        this.lazyValue = LazyKt.lazy(value);
    }

    @Override
    public final Object resolve(ResolveScope scope) {
        // The scope is ignored; Kotlin's default lazy runs the function at most once,
        // synchronised, and rethrows on a later call if it failed.
        return this.lazyValue.getValue();
    }
}
