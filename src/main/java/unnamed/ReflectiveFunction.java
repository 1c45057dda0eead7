/*
 * A KFunction type that adds no members of its own.
 */
package unnamed;

import kotlin.reflect.KFunction;

public interface ReflectiveFunction extends KFunction {
}
