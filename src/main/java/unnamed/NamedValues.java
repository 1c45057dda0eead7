/*
 * Keeps a name and a raw Map of values, both set once by the constructor.
 */
package unnamed;

import java.util.Map;

public abstract class NamedValues extends MetricBase {
    public final String name;
    public final Map values;

    public NamedValues(String name, Map values) {
        this.name = name;
        this.values = values;
    }
}
