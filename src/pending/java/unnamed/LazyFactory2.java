/*
 * Function0 whose mode chooses what it yields for a property. Mode 0 builds a new FactoryProduct
 * on each call. Any other mode returns the property's javaFieldLazy value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory2 implements Function0 {
    public final byte mode;
    public final ReflectedKProperty property;

    public LazyFactory2(ReflectedKProperty property, byte mode) {
        this.mode = mode;
        this.property = property;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return new FactoryProduct(this.property);
            }
            default: {
                return this.property.javaFieldLazy();
            }
        }
    }
}
