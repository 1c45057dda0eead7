/*
 * Defines the shared BOOLEAN kind, pairing the name "Boolean" with PredicateFunction.BOOLEAN
 * through NamedKind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanDataType extends NamedKind {
    public static final BooleanDataType BOOLEAN = new BooleanDataType(
            "Boolean",
            PredicateFunction.BOOLEAN);

    public BooleanDataType(String name, Function1 function) {
        super(name, function);
    }
}
