/*
 * Describes a declaration descriptor that has a modality and a visibility, and reports whether it
 * is marked expect, actual or external. getVisibility is redeclared from the inherited visibility
 * interface.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ModalityOwner extends DeclarationDescriptorNonRoot, DeclarationDescriptorWithVisibility {
    Modality getModality();

    @Override
    DescriptorVisibility getVisibility();

    boolean isExpect();

    boolean isExternal();

    boolean isActual();
}
