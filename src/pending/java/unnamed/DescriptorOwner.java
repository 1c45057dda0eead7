/*
 * Descriptor element that reports whether it is resolved and exposes its descriptor and scope.
 */
package unnamed;

public interface DescriptorOwner extends DescriptorElement {
    boolean isResolved();

    ClassDescriptorBase getDescriptor();

    DescriptorScope getScope();
}
