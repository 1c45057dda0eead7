/*
 * Adapts a LazySetterMutableProperty to a two-argument function: invoke sets the property on arg0
 * to arg1 and returns Unit, and getProperty returns the wrapped property.
 */
package unnamed;

import kotlin.Unit;

public final class PropertySetterAdapter extends FunctionReferenceBase implements ActionFunction2 {
    public final LazySetterMutableProperty property;

    public PropertySetterAdapter(LazySetterMutableProperty property) {
        this.property = property;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        this.property.set(arg0, arg1);
        return Unit.INSTANCE;
    }

    @Override
    public final DeclarationOwner getProperty() {
        return this.property;
    }

}
