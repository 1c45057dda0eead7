package unnamed;

import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * Placeholder class descriptor in the error module. It is open, of kind CLASS, with no supertypes
 * and no source.
 */
public final class ErrorClassDescriptor extends SimpleClassDescriptor {
    public ErrorClassDescriptor(DescriptorName name) {
        super(ErrorFactory.errorModule, name, Modality.OPEN, ClassKind.CLASS, CollectionsKt.emptyList(), EntryFactoryBase.NO_SOURCE);
        // The single constructor is a declaration with no value parameters and default visibility.
        ClassConstructorDescriptor constructor = new ClassConstructorDescriptor(this, null, UniversalAdapter.NOOP_LOCK, true, CallableMemberDescriptor.Kind.DECLARATION, Named.EMPTY_SOURCE);
        constructor.initialize(CollectionsKt.emptyList(), DescriptorVisibilities.DEFAULT);
        String[] scopeArgs = new String[2];
        ErrorScopeKind scopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        scopeArgs[0] = constructor.getName().text;
        scopeArgs[1] = "";
        // The member scope is named after the constructor, with an empty second argument.
        ErrorScope scope = ErrorFactory.createErrorScope(scopeKind, scopeArgs);
        ErrorTypeConstructor typeConstructor = ErrorFactory.createErrorTypeConstructor(ErrorTypeKind.ERROR_CLASS);
        // The constructor returns an ERROR_CLASS type with no type arguments and no nullability.
        constructor.returnType = new ErrorType(typeConstructor, scope, ErrorTypeKind.ERROR_CLASS, CollectionsKt.emptyList(), false, new String[0]);
        this.initializeMembers(scope, Collections.singleton(constructor), constructor);
    }

    @Override
    public final MemberScope getTypeWithArg(TypeProjection projection, TypeRefiner refiner) {
        // Each projection gets a fresh error scope, named by the class name and the projection's
        // text.
        return ErrorFactory.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{this.getName().text, projection.toString()});
    }

    @Override
    public final SubstitutableDescriptor substitute(kotlin.reflect.jvm.internal.impl.types.b substitutor) {
        // Substitution never changes this descriptor; the same instance is returned.
        return this;
    }

    @Override
    public final ClassDescriptorBase substituteDescriptor(kotlin.reflect.jvm.internal.impl.types.b substitutor) {
        return this;
    }

    @Override
    public final String toString() {
        return this.getName().asString();
    }
}
