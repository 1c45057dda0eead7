package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * Scope that answers every lookup with empty results or error placeholders and never fails on an
 * unknown name.
 */
public class ErrorMemberScope implements MemberScope {
    public final String description;

    /**
     * The kind's debug message is used as a format string. Too few args throw a format exception;
     * extra args are ignored.
     */
    public ErrorMemberScope(ErrorScopeKind errorScopeKind, String... args) {
        String debugMessage = errorScopeKind.getDebugMessage();
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        this.description = String.format(debugMessage, Arrays.copyOf(argsCopy, argsCopy.length));
    }

    @Override
    public Set getClassNames() {
        return SetsKt.emptySet();
    }

    @Override
    public Collection getContributedVariables(DescriptorName descriptorName, NoLookupLocation noLookupLocation) {
        // Variables always come back as the shared empty set, whatever the name.
        return getEmptyFunctionSet(descriptorName, noLookupLocation);
    }

    @Override
    public UniversalAdapterClassifier getContributedClassifier(DescriptorName descriptorName, NoLookupLocation noLookupLocation) {
        // Each lookup builds a new error class descriptor whose name is the name passed in,
        // formatted into the error class text.
        return new ErrorClassDescriptor(DescriptorName.create(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), descriptorName)));
    }

    @Override
    public Collection getContributedDescriptors(DescriptorFilter filter, Function1 nameFilter) {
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
    public Collection getContributedFunctions(DescriptorName descriptorName, NoLookupLocation noLookupLocation) {
        // Unlike variables, functions always yield one error function, built fresh on every call.
        return createErrorFunctions(descriptorName, noLookupLocation);
    }

    public Set createErrorFunctions(DescriptorName descriptorName, NoLookupLocation noLookupLocation) {
        // Throws if ErrorUtils.errorModule is null.
        AbstractSimpleFunctionDescriptor abstractSimpleFunctionDescriptor = new ErrorFunctionDescriptor(Objects.requireNonNull(ErrorUtils.errorModule), null, Named.EMPTY_ANNOTATIONS, DescriptorName.create(ErrorEntity.ERROR_FUNCTION.getDebugText()), CallableMemberDescriptor$Kind.DECLARATION, DescriptorSource.NONE);
        // No receivers, type parameters or value parameters, an error return type, OPEN and
        // PUBLIC.
        abstractSimpleFunctionDescriptor.initialize(null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, DescriptorVisibilities.PUBLIC);
        return Collections.singleton(abstractSimpleFunctionDescriptor);
    }

    /**
     * Both arguments are ignored.
     */
    public Set getEmptyFunctionSet(DescriptorName descriptorName, NoLookupLocation noLookupLocation) {
        ErrorUtils instance = ErrorUtils.INSTANCE;
        return ErrorUtils.emptySet;
    }

    @Override
    public String toString() {
        // For example "ErrorScope{" + description + "}".
        return StringBuilders.appendClosing(new StringBuilder("ErrorScope{"), this.description, '}');
    }
}
