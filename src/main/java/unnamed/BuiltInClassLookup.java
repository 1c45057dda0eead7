package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * The kind, fixed at construction, selects which lookup invoke performs.
 */
public final class BuiltInClassLookup implements Function1 {

   public final byte kind;
   public final DefaultType builtIns;


   public BuiltInClassLookup(DefaultType builtIns, byte mode) {
      this.kind = mode;
      this.builtIns = builtIns;
   }

   @Override
   public final Object invoke(Object it) {
      byte kind = this.kind;
      DefaultType builtIns = this.builtIns;
      switch(kind) {
      case 0: {
         SnapshotSource source = (SnapshotSource)it;
         DefaultType current = source.getCurrentState();
         Variance variance = Variance.INVARIANT;
         // Kind 0 uses only the current state and the element type of builtIns, with invariant
         // variance.
         return current.typeWithVariance(builtIns.elementType(), variance);
      }
      default: {
         DescriptorName name = (DescriptorName)it;
         ModuleContext module = builtIns.builtInsModule();
         NameFilterKey packageKey = ID1TransformExtensionHandler.builtInsPackage;
         ScopeLookup scope = module.getPackage(packageKey).memberScope;
         if(scope == null) {
            // Reports code 11 first, then throw null raises a NullPointerException.
            DefaultType.reportNull(11);
            throw null;
         }
         ModifierNode descriptor = scope.findClassifier(name, NoLookupLocation.FROM_BUILTINS);
         // A missing built-in class is an AssertionError, and the message names the full package
         // path.
         if(descriptor == null) {
            throw new AssertionError("Built-in class " + packageKey.child(name) + " is not found");
         }
         // A classifier that is found but is not a class is also an AssertionError.
         if(!(descriptor instanceof ClassDescriptorRef)) {
            throw new AssertionError("Must be a class descriptor " + name + ", but was " + descriptor);
         }
         return (ClassDescriptorRef)descriptor;
      }
      }
   }
}
