/*
 * Combines ReflectiveFunction with Kotlin's two-argument Function2 in one interface type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ActionFunction2 extends ReflectiveFunction, Function2 { }
