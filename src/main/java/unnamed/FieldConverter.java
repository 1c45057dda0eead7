package unnamed;

/** Converts the value of a reflected field; FieldDescriptor2 pairs one with its field. */
public interface FieldConverter {
}
