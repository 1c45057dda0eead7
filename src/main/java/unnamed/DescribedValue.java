package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A value under a descriptor name (kotlin-reflect's annotation argument: the argument's name; WrappedValue2 adds the
 * literal value).
 */
public abstract class DescribedValue {
    public final Name name;

    public DescribedValue(Name name) {
        this.name = name;
    }
}
