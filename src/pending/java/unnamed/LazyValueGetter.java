/*
 * Function0 that reads from a LazyOwner on every invoke: variant 0 returns the current value of
 * the owner's state, and any other variant calls owner.init() and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueGetter implements Function0 {
    public final byte variant;
    public final LazyOwner owner;

    public LazyValueGetter(LazyOwner lazyOwner, byte variant) {
        this.variant = variant;
        this.owner = lazyOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.owner.state.getValue();
            default:
                return this.owner.init();
        }
    }
}
