package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface MemberScope {
  Set getFunctionNames();

  Set getClassNames();

  /**
   * Each lookup takes a NoLookupLocation in addition to the name.
   */
  Collection getContributedFunctions(DescriptorName name, NoLookupLocation location);

  Set getVariableNames();

  Collection getContributedVariables(DescriptorName name, NoLookupLocation location);

  ScopeClassifier getContributedClassifier(DescriptorName name, NoLookupLocation location);

  Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

/**
 * Interface fields are implicitly public static final, so this is a single shared constant.
 */
ScopeFilters DEFAULT_FILTER = ScopeFilters.DEFAULT;
}
