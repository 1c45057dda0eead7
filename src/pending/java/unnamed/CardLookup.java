package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Results are raw types, so callers must cast the elements themselves.
 */
public interface CardLookup {
   List findByQuery(ClassDescriptorBase descriptor);

   Collection findAll(ClassDescriptorBase descriptor);

   List findFirst(ClassDescriptorBase descriptor);

   List findWithContext(Name name, ClassDescriptorBase descriptor);
}
