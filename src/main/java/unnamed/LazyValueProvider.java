/*
 * Builds its ProvidedValue on the first request and hands back the cached one afterwards.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public abstract class LazyValueProvider {

    public ProvidedValue value;

    public abstract ProvidedValue createValue();

    /**
     * Being synchronized, concurrent first calls run createValue once; a null result is not
     * cached, so the next call tries again.
     */
    public final synchronized ProvidedValue getOrCreate() {
        ProvidedValue current;
        current = this.value;
        if (current == null) {
            current = createValue();
            this.value = current;
        }
        return current;
    }
}
