/*
 * Gives the StateResolver superclass an InitialValueFunction built with kind 9, and answers
 * getResolver with a FunctionRecord that wraps the given supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionBackedStore extends StateResolver {
    public final FunctionRecord store;

    public FunctionBackedStore(Function1 supplier) {
        super(new InitialValueFunction((byte) 9));
        this.store = new FunctionRecord(supplier);
    }

    @Override
    public final LazyResolver getResolver() {
        return this.store;
    }
}
