/*
 * Declares a chained builder for a copy of a kotlin-reflect function descriptor. Every method
 * except build returns a DescriptorCopyBuilder, so calls can be strung together before build ends
 * the chain.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** The builder of a function descriptor's copy: each step sets one part of the copy, and build makes it. */
public interface DescriptorCopyBuilder {
    DescriptorCopyBuilder withKind(CallableMemberDescriptor.Kind kind);

    DescriptorCopyBuilder withName(Name descriptorName);

    DescriptorCopyBuilder withoutOriginal();

    /**
     * Takes a raw List, and this interface does not fix the element type, so callers must pass
     * what the implementation expects.
     */
    DescriptorCopyBuilder withList(List list);

    /**
     * This is the one step that yields the SimpleFunctionDescriptor instead of a builder, so
     * nothing can be chained after it.
     */
    SimpleFunctionDescriptor build();

    DescriptorCopyBuilder withHiddenOverride();

    /**
     * Collection2 is this program's own type, not java.util.Collection.
     */
    DescriptorCopyBuilder withCollection(Collection2 collection);

    DescriptorCopyBuilder withVisibility(DescriptorVisibility visibility);

    DescriptorCopyBuilder withPreservedSource();

    DescriptorCopyBuilder withSignatureChange();

    DescriptorCopyBuilder withContainer(DeclarationDescriptor container);

    DescriptorCopyBuilder withModality(Modality modality);

    DescriptorCopyBuilder withOwner(ReceiverParameterDescriptor owner);

    DescriptorCopyBuilder withHiddenResolution();

    DescriptorCopyBuilder withSubstitutionOnly();

    DescriptorCopyBuilder withTypeParameters(List list);

    DescriptorCopyBuilder withElement(KotlinType element);
}
