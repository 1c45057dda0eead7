/*
 * Pairs a descriptor Name, which is handed to DescribedValue, with an arbitrary value stored
 * unchanged in a final field.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class WrappedValue2 extends DescribedValue {
    public final Object value;

    public WrappedValue2(Name descriptorName, Object obj) {
        super(descriptorName);
        this.value = obj;
    }
}
