/*
 * Builds a placeholder Kotlin class descriptor for a given name, placed in the error module with
 * no supertypes, no source element and no locking. The constructor creates one primary constructor
 * whose return type is an error type, and it backs both that constructor and the class with an
 * error member scope. getMemberScope builds a fresh error scope on every call that records the
 * name and the requested substitution. substitute hands back the same instance, and toString gives
 * the bare name.
 */
package unnamed;

import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorClassDescriptor extends ClassDescriptorImpl {
    public ErrorClassDescriptor(Name name) {
        // An open class with an empty supertype list; NO_LOCKS means the storage manager does no
        // synchronization.
        super(ErrorUtils.INSTANCE.getErrorModule(), name, Modality.OPEN, ClassKind.CLASS, CollectionsKt.emptyList(), SourceElement.NO_SOURCE, false, LockBasedStorageManager.NO_LOCKS);
        // Marked as primary, with empty annotations and no source.
        ClassConstructorDescriptorImpl constructor = ClassConstructorDescriptorImpl.create(this, Annotations.Companion.getEMPTY(), true, SourceElement.NO_SOURCE);
        // No value parameters, and the default visibility.
        constructor.initialize(CollectionsKt.emptyList(), DescriptorVisibilities.DEFAULT_VISIBILITY);
        // The scope arguments are the constructor's name plus an empty second slot; getMemberScope
        // puts the substitution's text in that slot instead.
        String[] scopeArgs = new String[2];
        ErrorScopeKind scopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        scopeArgs[0] = constructor.getName().asString();
        scopeArgs[1] = "";
        ErrorMemberScope scope = new ErrorMemberScope(scopeKind, scopeArgs);
        ErrorTypeConstructor typeConstructor = ErrorUtils.INSTANCE.createErrorTypeConstructor(ErrorTypeKind.ERROR_CLASS);
        // The constructor returns an error type with no type arguments that is not nullable.
        constructor.setReturnType(new ErrorType(typeConstructor, scope, ErrorTypeKind.ERROR_CLASS, CollectionsKt.emptyList(), false, new String[0]));
        // Runs last, so the registered constructor already has its return type; the same
        // constructor serves as the only constructor and as the primary one.
        this.initialize(scope, Collections.singleton(constructor), constructor);
    }

    @Override
    public final MemberScope getMemberScope(TypeSubstitution projection, KotlinTypeRefiner refiner) {
        // Each call gets a new scope, whose arguments hold the class name and the projection's
        // toString.
        return new ErrorMemberScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, new String[]{this.getName().asString(), projection.toString()});
    }

    @Override
    public final ClassDescriptor substitute(TypeSubstitutor substitutor) {
        // Substitution leaves an error class unchanged, so the same instance is returned.
        return this;
    }

    @Override
    public final String toString() {
        return this.getName().asString();
    }
}
