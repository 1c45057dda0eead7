/*
 * Interface whose operations are keyed by Kotlin reflection Name and ClassId: attach, find, update
 * and transfer entries, derive another coordinator, and reset.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface Coordinator {
    public abstract void reset();

    public abstract void attach(Name name, ArrayTypeName value);

    public abstract ElementCoordinator find(Name name);

    public abstract void transfer(Name name, ClassId classId, Name entryName);

    Coordinator derive(ClassId classId, Name name);

    public abstract void update(Name name, Object value);
}
