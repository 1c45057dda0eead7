/*
 * Declares four lookups keyed by a Kotlin reflection class descriptor, one of which also takes a
 * name, each returning an untyped List or Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface CardLookup {
   List findByQuery(ClassDescriptor descriptor);

   Collection findAll(ClassDescriptor descriptor);

   List findFirst(ClassDescriptor descriptor);

   List findWithContext(Name name, ClassDescriptor descriptor);
}
