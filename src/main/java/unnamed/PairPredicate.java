/*
 * Declares a yes-or-no test over two Kotlin reflection type constructors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface PairPredicate {

    boolean test(TypeConstructor p1, TypeConstructor p2);
}
