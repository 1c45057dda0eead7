package unnamed;

/**
 * derive yields a further Coordinator from a ClassId and name. Other members act on one name.
 */
public interface Coordinator {
    public abstract void reset();

    public abstract void attach(DescriptorName name, ArrayTypeName value);

    public abstract ElementCoordinator find(DescriptorName name);

    public abstract void transfer(DescriptorName name, ClassId classId, DescriptorName entryName);

    Coordinator derive(ClassId classId, DescriptorName name);

    public abstract void update(DescriptorName name, Object value);
}
