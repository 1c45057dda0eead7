/*
 * Marker interface tying a callback type to Kotlin's Function.
 */
package unnamed;

import kotlin.Function;

public interface CallbackFunction2 extends Function {
}
