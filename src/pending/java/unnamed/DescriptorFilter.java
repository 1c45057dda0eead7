package unnamed;

public abstract class DescriptorFilter {
   /**
    * Predicate over descriptor names; each subclass defines what matches.
    */
   public abstract boolean matches(DescriptorName name);
}
