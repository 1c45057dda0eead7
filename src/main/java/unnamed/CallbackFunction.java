/*
 * Marker interface extending Kotlin's Function type without adding any members.
 */
package unnamed;

import kotlin.Function;

public interface CallbackFunction extends Function {
}
