/*
 * Marks two-argument functions that are also CallableFunction values; it adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryLambda extends CallableFunction, Function2 {
}
