/*
 * Resolves Function-style class names in a package to FunctionClassifierDescriptor objects.
 * hasClass tests the name with StringsKt.d0 and asks RouteMatcher.defaultInstance for a matching
 * rule. resolveClass does a similar check, then takes the first FunctionSimpleDescriptor member of
 * the package and builds the descriptor from it with the matched kind and arity. getClassNames
 * returns an empty set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class FunctionClassifierResolver implements ClassifierResolver {
  public final EntryFactoryBase entryFactory;
  public final SnapshotSource snapshotSource;

  public FunctionClassifierResolver(EntryFactoryBase entryFactoryBase, ModuleContext moduleDescriptor) {
    this.entryFactory = entryFactoryBase;
    this.snapshotSource = moduleDescriptor;
  }

  @Override // unnamed.ClassifierResolver
  public final ClassDescriptorBase resolveClass(ClassId classId) {
    // Local and nested class ids are not resolved, and like names that fail the checks they yield
    // null.
    if (!classId.local && !classId.isNestedClass()) {
      String asString = classId.relativeClassName.unsafeName.value;
      if (StringsKt.r(asString, "Function")) {
        FqName packageFqName = classId.packageFqName;
        KindWithArity kindWithArity = RouteMatcher.defaultInstance.matchRule(packageFqName, asString);
        if (kindWithArity != null) {
          SerializationKind kind = kindWithArity.kind;
          int i = kindWithArity.arity;
          // The package's members come from a lazy value read through the first
          // LazyJavaPackageScope property. Only FunctionSimpleDescriptor entries are kept.
          Iterable iterable = (List) LazyValues.getValue(
              this.snapshotSource.createDescriptor(packageFqName).member, LazyJavaPackageScope.PROPERTIES[0]);
          ArrayList arrayList = new ArrayList();
          for (Object fragment : iterable) {
            if (fragment instanceof FunctionSimpleDescriptor) {
              arrayList.add(fragment);
            }
          }
          ArrayList arrayList2 = new ArrayList();
          for (Object fragment : arrayList) {
          }
          if (CollectionsKt.firstOrNull(arrayList2) == null) {
            // CollectionsKt.first throws NoSuchElementException when no FunctionSimpleDescriptor
            // was found in the package.
            FunctionSimpleDescriptor first = (FunctionSimpleDescriptor) CollectionsKt.first(arrayList);
            return new FunctionClassifierDescriptor(this.entryFactory, first, kind, i);
          }
          Preconditions2.fail();
        }
      }
    }
    return null;
  }

  @Override // unnamed.ClassifierResolver
  public final Collection getClassNames(FqName packageFqName) {
    return (Collection) SetsKt.emptySet();
  }

  @Override // unnamed.ClassifierResolver
  public final boolean hasClass(FqName packageFqName, Name name) {
    String asString = name.asString();
    // The name must pass StringsKt.d0 against one of "Function", "KFunction", "SuspendFunction" or
    // "KSuspendFunction", and matchRule must return a rule for the package and name.
    return (StringsKt.d0(asString, "Function") || StringsKt.d0(asString, "KFunction") || StringsKt.d0(asString, "SuspendFunction") || StringsKt.d0(asString, "KSuspendFunction")) && RouteMatcher.defaultInstance.matchRule(packageFqName, asString) != null;
  }
}
