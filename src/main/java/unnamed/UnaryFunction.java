/*
 * Joins CallableFunction with Kotlin's Function1 into one type without adding members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends CallableFunction, Function1 {
}
