/*
 * Lookup interface over a scope's members: name sets for functions, variables and classes,
 * per-name lookups that take a NoLookupLocation, and a descriptor query filtered by kind and a
 * name predicate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface MemberScope {
  Set getFunctionNames();

  Set getClassNames();

  Collection getContributedFunctions(Name name, NoLookupLocation location);

  Set getVariableNames();

  Collection getContributedVariables(Name name, NoLookupLocation location);

  ScopeClassifier getContributedClassifier(Name name, NoLookupLocation location);

  Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

/**
 * An interface constant, so it is implicitly public static final and shared by every
 * implementation.
 */
ScopeFilters DEFAULT_FILTER = ScopeFilters.DEFAULT;
}
