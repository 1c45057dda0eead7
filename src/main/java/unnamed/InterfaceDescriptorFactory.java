/*
 * Builds, once at class load, a reflection descriptor for an abstract generic interface. It takes
 * its name from the coroutines Continuation interface, sits in an empty package fragment of the
 * error module, and has one type parameter T. The descriptor is fully configured before the static
 * field is assigned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class InterfaceDescriptorFactory {
   /**
    * Assigned only after createTypeConstructor has run, so readers never see a half-built
    * descriptor.
    */
   public static final MutableClassDescriptor interfaceDescriptor;

   static {
      ModuleDescriptor errorClass = ErrorUtils.INSTANCE.getErrorModule();
      FqName packageName = StandardNames.COROUTINES_PACKAGE_FQ_NAME;
      // The fragment belongs to the error module rather than a real module, under the coroutines
      // package name.
      EmptyPackageFragmentDescriptor classId = new EmptyPackageFragmentDescriptor(errorClass, packageName);
      ClassKind kind = ClassKind.INTERFACE;
      Name name = StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName();
      // NO_LOCKS storage does no synchronization; the descriptor and its type parameter share it.
      StorageManager entryFactory = LockBasedStorageManager.NO_LOCKS;
      MutableClassDescriptor descriptor = new MutableClassDescriptor(classId, kind, false, false, name, SourceElement.NO_SOURCE, entryFactory);
      // The setters report a null argument, and type parameters set twice ("Type parameters are
      // already set for "), by throwing.
      descriptor.setModality(Modality.ABSTRACT);
      descriptor.setVisibility(DescriptorVisibilities.DEFAULT_VISIBILITY);
      // T is index 0, has in variance and the default upper bound, and is not reified.
      descriptor.setTypeParameterDescriptors(CollectionsKt.listOf(TypeParameterDescriptorImpl.createWithDefaultBound(descriptor, Annotations.Companion.getEMPTY(), false, Variance.IN_VARIANCE, Name.identifier("T"), 0, entryFactory)));
      // Every constructor gets the descriptor's default type as its return type; it has none.
      descriptor.createTypeConstructor();
      interfaceDescriptor = descriptor;
   }
}
