/*
 * Base for predicates that accept or reject a Kotlin reflection Name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class DescriptorFilter {
   public abstract boolean matches(Name name);
}
