/*
 * Defines a function descriptor with a shared "clone" name constant; the constructor only passes
 * its two arguments to FunctionDescriptorBase.
 */
package unnamed;

public final class CloneFunctionDescriptor extends FunctionDescriptorBase {
    public static final NameFactory CLONE_NAME;

    static {
        CLONE_NAME = NameFactory.identifier("clone");
    }

    public CloneFunctionDescriptor(EntryFactoryBase entryFactoryBase, DeclarationOwner owner) {
        super(entryFactoryBase, owner);
    }
}
