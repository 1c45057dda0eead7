/*
 * Adapts a LazyProperty0Reference to a zero-argument function: invoking it reads the property, and
 * the property doubles as its owner.
 */
package unnamed;

public final class SupplierAdapter extends LambdaBase implements ZeroArgFunction {
    public final LazyProperty0Reference property;

    public SupplierAdapter(LazyProperty0Reference property0Reference) {
        property = property0Reference;
    }

    @Override
    public final Object invoke() {
        // Each call reads the property again, so nothing is cached here.
        return property.get();
    }

    @Override
    public final DeclarationOwner getOwner() {
        // Returns the property itself as the declaration owner.
        return property;
    }
}
