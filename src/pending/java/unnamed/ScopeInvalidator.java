/*
 * Contract to invalidate a scope for an instance, record modifications, and flush.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

public interface ScopeInvalidator {
    void flush();

    InvalidationResult invalidate(InvalidationScope scope, Object instance);

    void recordModification(Object value);
}
