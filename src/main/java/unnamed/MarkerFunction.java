/*
 * Interface that adds nothing to kotlin.Function; implementing it only marks a type.
 */
package unnamed;

import kotlin.Function;

public interface MarkerFunction extends Function {
}
