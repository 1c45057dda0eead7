/*
 * Predicate whose test behavior is chosen by a byte set at construction; the second constructor
 * argument holds the data that behavior needs. Case 0 treats that data as a file name prefix and
 * the input as a Path. Case 1 and every other byte pass the input to a PredicateFunction and
 * return its Boolean result.
 */
package unnamed;

import com.swmansion.rnscreens.gamma.tabs.container.TabsContainer;
import com.swmansion.rnscreens.gamma.tabs.host.TabsHost;

import java.nio.file.Path;
import java.util.function.Predicate;

import kotlin.reflect.KProperty;

public final class FilterPredicate implements Predicate {
    public final byte switching_field;
    public final Object invoke;

    public FilterPredicate(byte switchingField, Object invoke) {
        this.switching_field = switchingField;
        this.invoke = invoke;
    }

    @Override
    public final boolean test(Object value) {
        switch(this.switching_field) {
            case 0: {
                // Matches files with the given name prefix, skipping ".lck" lock files.
                String prefix = (String)this.invoke;
                Path path = (Path)value;
                // Example with prefix "app": app.log passes, app.log.lck fails because of its
                // suffix, and other.log fails because of its prefix.
                if(!path.getFileName().toString().endsWith(".lck")) {
                    return path.getFileName().toString().startsWith(prefix);
                }
                return false;
            }
            case 1: {
                PredicateFunction function = (PredicateFunction)this.invoke;
                KProperty[] delegatedProperties = TabsContainer.t;
                // The result is cast to Boolean and unboxed, so the function must not return null.
                return (Boolean)function.invoke(value);
            }
            // Any byte other than 0 or 1 lands here and behaves like case 1.
            default: {
                PredicateFunction function = (PredicateFunction)this.invoke;
                KProperty[] delegatedProperties = TabsHost.h;
                return (Boolean)function.invoke(value);
            }
        }
    }
}
