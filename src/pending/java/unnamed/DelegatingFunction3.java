/*
 * Three-argument function that packs its arguments into an Object array and forwards them to the
 * DelegatingFunction3 held lazily by the delegate, then returns Unit. getOwner reports that same
 * delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DelegatingFunction3 extends FunctionReferenceBase implements Function3 {
    public final DelegateOwner $delegate;

    public DelegatingFunction3(DelegateOwner delegate) {
        this.$delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ((DelegatingFunction3) this.$delegate.lazyReference.getValue()).call(new Object[]{p1, p2, p3});
        return Unit.INSTANCE;
    }

    @Override
    public final DeclarationOwner getOwner() {
        return this.$delegate;
    }
}
