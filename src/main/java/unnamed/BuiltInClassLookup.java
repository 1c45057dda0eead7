/*
 * A Kotlin function whose behavior is fixed by kind at construction. Kind 0 maps a module
 * descriptor to the invariant array-of-String type built by that module's built-ins. Every other
 * kind looks up a class by short name in the built-ins package of the stored KotlinBuiltIns, and
 * throws AssertionError when nothing is found or the result is not a class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class BuiltInClassLookup implements Function1 {

   /**
    * Only 0 is singled out in invoke; any other value takes the class lookup branch.
    */
   public final byte kind;
   public final KotlinBuiltIns builtIns;


   public BuiltInClassLookup(KotlinBuiltIns builtIns, byte mode) {
      this.kind = mode;
      this.builtIns = builtIns;
   }

   @Override
   public final Object invoke(Object it) {
      byte kind = this.kind;
      KotlinBuiltIns builtIns = this.builtIns;
      switch(kind) {
      case 0: {
         ModuleDescriptor source = (ModuleDescriptor)it;
         KotlinBuiltIns current = source.getBuiltIns();
         Variance variance = Variance.INVARIANT;
         // The element type comes from the stored built-ins, while the array type is built by the
         // argument module's own built-ins.
         return current.getArrayType(variance, builtIns.getStringType());
      }
      default: {
         Name name = (Name)it;
         ModuleDescriptor module = builtIns.getBuiltInsModule();
         FqName packageKey = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
         MemberScope scope = module.getPackage(packageKey).getMemberScope();
         if(scope == null) {
            throw null;
         }
         ClassifierDescriptor descriptor = scope.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS);
         if(descriptor == null) {
            // The message shows the full name, which is the built-ins package with the short name
            // appended.
            throw new AssertionError("Built-in class " + packageKey.child(name) + " is not found");
         }
         if(!(descriptor instanceof ClassDescriptor)) {
            throw new AssertionError("Must be a class descriptor " + name + ", but was " + descriptor);
         }
         return (ClassDescriptor)descriptor;
      }
      }
   }
}
