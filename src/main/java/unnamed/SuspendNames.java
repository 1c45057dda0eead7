package unnamed;

public abstract class SuspendNames {
   public static final NameFilterKey suspendName = new NameFilterKey("kotlin.suspend");

   static {
      // The constructed name is discarded; only the construction runs at class load.
      new QualifiedClassName(BuiltinNames.basePackage, DescriptorName.identifier("suspend"));
   }
}
