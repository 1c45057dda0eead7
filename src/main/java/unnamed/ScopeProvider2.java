/*
 * Declares a single source of a CoroutineScope for subclasses to supply.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ScopeProvider2 {

  public abstract CoroutineScope coroutineScope();
}
