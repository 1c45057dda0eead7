package unnamed;

public abstract class SpecialNames {
  public static final DescriptorName firstName;
  public static final DescriptorName lastName;

  static {
    // Both names are created once, when the class loads, and then shared.
    firstName = DescriptorName.of("getFirst");
    lastName = DescriptorName.of("getLast");
  }
}
