/*
 * Combines CoroutineHost and CoroutineScope into one type, adding no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedCoroutineHost extends CoroutineHost, CoroutineScope {
}
