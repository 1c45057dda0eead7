package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Declarations reporting modality and visibility, plus expect, actual and external markers.
 */
public interface ModalityOwner extends DescriptorNode, VisibilityOwner {
    Modality getModality();

    @Override
    DescriptorVisibility getVisibility();

    boolean isExpect();

    boolean isExternal();

    boolean isActual();
}
