/*
 * Single-method contract for assigning a value to a Compose semantics property key.
 */
package unnamed;

public interface SemanticsValueSetter {
    void setSemanticsValue(androidx.compose.ui.semantics.SemanticsPropertyKey key, Object value);
}
