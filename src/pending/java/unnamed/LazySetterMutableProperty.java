/*
 * Mutable property accessor whose setter object is created lazily by a LazyValueSupplier on first
 * use. That object is then shared by getSetter and set.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazySetterMutableProperty extends LazyOwner implements MutablePropertyAccessor {

    /**
     * PUBLICATION mode lets concurrent first calls each build a value, but all callers then see
     * the first published one.
     */
    public final Lazy setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueSupplier((byte) 20, this));

    public LazySetterMutableProperty(PropertyContainer owner, String name, String signature, Object v) {
        super(owner, name, signature, v);
    }

    public LazySetterMutableProperty(PropertyContainer owner, tk9 descriptor) {
        super(owner, descriptor);
    }

    @Override
    public final ActionFunction2 getSetter() {
        return (PropertySetterAdapter) setterLazy.getValue();
    }

    @Override
    public final void set(Object v, Object v1) {
        ((PropertySetterAdapter) setterLazy.getValue()).call(v, v1);
    }
}
