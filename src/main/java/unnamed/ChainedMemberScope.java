/*
 * Presents several member scopes as one, asking every wrapped scope in array order and merging the
 * answers. Name queries union the per-scope name sets; variable, function and descriptor queries
 * concatenate the per-scope collections, with shortcuts for zero or one scope. Classifier lookup
 * returns the first match, preferring classifiers that are not expect declarations. The array is
 * kept as given and never changed here, and toString reports the name passed in.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeKt;
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;

public final class ChainedMemberScope implements MemberScope {

    /**
     * Used only by toString.
     */
    public final String name;
    /**
     * Queried in index order; that order decides which classifier wins and the order of the
     * unioned name sets.
     */
    public final MemberScope[] scopes;

    public ChainedMemberScope(String name, MemberScope[] scopes) {
        this.name = name;
        this.scopes = scopes;
    }

    @Override
    public final Set getVariableNames() {
        // The LinkedHashSet drops names repeated across scopes and keeps first-seen order.
        var result = new LinkedHashSet();
        for (var scope : scopes) {
            CollectionsKt.addAll(result, scope.getVariableNames());
        }
        return result;
    }

    @Override
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        // getClass() throws NullPointerException on a null name or location before any scope is
        // asked.
        name.getClass();
        location.getClass();
        int numberOfScopes = scopes.length;
        // With no scopes the answer is an empty list; with exactly one, that scope's own
        // collection is returned directly.
        if (numberOfScopes == 0) {
            return CollectionsKt.emptyList();
        }
        if (numberOfScopes != 1) {
            Collection result = null;
            for (var scope : scopes) {
                // concat folds each scope's answer into the running result, starting from null; if
                // the result is still null after the last scope, an empty set is returned instead.
                result = ScopeUtilsKt.concat(result, scope.getContributedVariables(name, location));
            }
            if (result == null) {
                return SetsKt.emptySet();
            }
            return result;
        }
        return scopes[0].getContributedVariables(name, location);
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        // Holds the first expect classifier seen, returned only if no scope yields a classifier
        // that is not an expect one.
        ClassifierDescriptor firstClassifier = null;
        for (var scope : scopes) {
            ClassifierDescriptor unitHere = scope.getContributedClassifier(name, location);
            if (unitHere == null) {
                continue;
            }
            // expected declarations are only a fallback when nothing better is found
            if (unitHere instanceof ClassifierDescriptorWithTypeParameters) {
                // Only classifiers with type parameters are checked for isExpect; any other
                // non-null classifier is returned at once. Example: scopes yielding A (expect)
                // then B (not expect) return B; A (expect) then C (expect) return A.
                if (((MemberDescriptor) unitHere).isExpect()) {
                    if (firstClassifier == null) {
                        firstClassifier = unitHere;
                    }
                    continue;
                }
            }
            return unitHere;
        }
        return firstClassifier;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Only kindFilter is null-checked; nameFilter is handed to each scope unchecked.
        kindFilter.getClass();
        int numberOfScopes = scopes.length;
        if (numberOfScopes == 0) {
            return CollectionsKt.emptyList();
        }
        // Same zero, one and many scope handling as getContributedVariables.
        if (numberOfScopes != 1) {
            Collection result = null;
            for (var scope : scopes) {
                result = ScopeUtilsKt.concat(result, scope.getContributedDescriptors(kindFilter, nameFilter));
            }
            if (result == null) {
                return SetsKt.emptySet();
            }
            return result;
        }
        return scopes[0].getContributedDescriptors(kindFilter, nameFilter);
    }

    @Override
    public final Set getClassifierNames() {
        // The merge is delegated to flatMapClassifierNamesOrNull over the scopes in array order.
        return MemberScopeKt.flatMapClassifierNamesOrNull(ArraysKt.asIterable(scopes));
    }

    @Override
    public final Set getFunctionNames() {
        var result = new LinkedHashSet();
        for (var scope : scopes) {
            CollectionsKt.addAll(result, scope.getFunctionNames());
        }
        return result;
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        int numberOfScopes = scopes.length;
        if (numberOfScopes == 0) {
            return CollectionsKt.emptyList();
        }
        if (numberOfScopes != 1) {
            Collection result = null;
            for (var scope : scopes) {
                result = ScopeUtilsKt.concat(result, scope.getContributedFunctions(name, location));
            }
            if (result == null) {
                return SetsKt.emptySet();
            }
            return result;
        }
        return scopes[0].getContributedFunctions(name, location);
    }

    @Override
    public final void recordLookup(Name name, LookupLocation location) {
        // Uses the MemberScope interface's default recordLookup with this chained scope as
        // receiver.
        MemberScope.DefaultImpls.recordLookup(this, name, location);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
