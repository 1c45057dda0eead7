package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** The builder of a function descriptor's copy: each step sets one part of the copy, and build makes it. */
public interface DescriptorCopyBuilder {
    DescriptorCopyBuilder withKind(CallableMemberDescriptor.Kind kind);

    DescriptorCopyBuilder withName(Name descriptorName);

    DescriptorCopyBuilder withoutOriginal();

    DescriptorCopyBuilder withList(List list);

    CopiedDescriptor build();

    DescriptorCopyBuilder withHiddenOverride();

    DescriptorCopyBuilder withCollection(Collection2 collection);

    DescriptorCopyBuilder withVisibility(VisibilityKind visibility);

    DescriptorCopyBuilder withPreservedSource();

    DescriptorCopyBuilder withSignatureChange();

    DescriptorCopyBuilder withContainer(DeclarationContainer container);

    DescriptorCopyBuilder withModality(Modality modality);

    DescriptorCopyBuilder withOwner(OwnerDescriptor owner);

    DescriptorCopyBuilder withHiddenResolution();

    DescriptorCopyBuilder withSubstitutionOnly();

    DescriptorCopyBuilder withTypeParameters(List list);

    DescriptorCopyBuilder withElement(ElementKey element);
}
