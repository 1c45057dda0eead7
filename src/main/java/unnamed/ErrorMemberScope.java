/*
 * Implements a Kotlin reflection member scope that answers every lookup with error placeholders
 * instead of real members. The name sets and the descriptor listing are empty. A classifier lookup
 * yields an ErrorClassDescriptor named after the requested name, a function lookup yields one
 * freshly built error function, and a variable lookup yields ErrorUtils's shared error property
 * group. The constructor fixes a description from the scope kind's debug message, and toString
 * shows it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public class ErrorMemberScope implements MemberScope {
    public final String description;

    /**
     * Formats the kind's debug message with the arguments; String.format ignores extra arguments,
     * but too few for its specifiers throw MissingFormatArgumentException.
     */
    public ErrorMemberScope(ErrorScopeKind errorScopeKind, String... args) {
        String debugMessage = errorScopeKind.getDebugMessage();
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        this.description = String.format(debugMessage, Arrays.copyOf(argsCopy, argsCopy.length));
    }

    @Override
    public Set getClassifierNames() {
        return SetsKt.emptySet();
    }

    @Override
    public Collection getContributedVariables(Name descriptorName, LookupLocation noLookupLocation) {
        return getEmptyFunctionSet(descriptorName, noLookupLocation);
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name descriptorName, LookupLocation noLookupLocation) {
        // The error-class debug text is formatted with the requested name and wrapped as a special
        // Name; each call creates a new descriptor, and the lookup location is not used.
        return new ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), descriptorName)));
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter filter, Function1 nameFilter) {
        return CollectionsKt.emptyList();
    }

    @Override
    public Set getVariableNames() {
        return SetsKt.emptySet();
    }

    @Override
    public Set getFunctionNames() {
        return SetsKt.emptySet();
    }

    @Override
    public Collection getContributedFunctions(Name descriptorName, LookupLocation noLookupLocation) {
        return createErrorFunctions(descriptorName, noLookupLocation);
    }

    /**
     * Builds a new function descriptor on each call, so two lookups of one name return distinct
     * objects; the requested name is not used, only the fixed error-function debug text.
     */
    public Set createErrorFunctions(Name descriptorName, LookupLocation noLookupLocation) {
        // requireNonNull throws NullPointerException if ErrorUtils has no error module.
        SimpleFunctionDescriptorImpl abstractSimpleFunctionDescriptor = SimpleFunctionDescriptorImpl.create(Objects.requireNonNull(ErrorUtils.INSTANCE.getErrorModule()), Annotations.Companion.getEMPTY(), Name.special(ErrorEntity.ERROR_FUNCTION.getDebugText()), CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE);
        // Gives the function no receivers, empty parameter lists, an error return type, open
        // modality and public visibility.
        abstractSimpleFunctionDescriptor.initialize(null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, DescriptorVisibilities.PUBLIC);
        return Collections.singleton(abstractSimpleFunctionDescriptor);
    }

    /**
     * Ignores both arguments and returns ErrorUtils's error property group.
     */
    public Set getEmptyFunctionSet(Name descriptorName, LookupLocation noLookupLocation) {
        ErrorUtils instance = ErrorUtils.INSTANCE;
        return instance.getErrorPropertyGroup();
    }

    @Override
    public void recordLookup(Name name, LookupLocation location) {
        MemberScope.DefaultImpls.recordLookup(this, name, location);
    }

    @Override
    public String toString() {
        return FloatHashHelper.finish(new StringBuilder("ErrorScope{"), this.description, '}');
    }
}
