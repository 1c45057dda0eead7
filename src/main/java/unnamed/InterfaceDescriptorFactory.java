package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Holds one shared descriptor for an abstract interface with a single type parameter T of IN
 * variance, built once when the class loads.
 */
public abstract class InterfaceDescriptorFactory {
   public static final ClassDescriptorImpl interfaceDescriptor;

   static {
      DescriptorHolder holder = DescriptorHolder.INSTANCE;
      ErrorClassDescriptor2 errorClass = DescriptorHolder.errorClass;
      QualifiedName packageName = StandardNames.packageName;
      ClassId classId = new ClassId(errorClass, packageName, (byte)0);
      ClassKind kind = ClassKind.INTERFACE;
      DescriptorName name = StandardNames.interfaceId.qualifiedName.shortName();
      TypedEntryFactory entryFactory = EntryFactoryBase.DEFAULT;
      ClassDescriptorImpl descriptor = new ClassDescriptorImpl(classId, kind, name, entryFactory);
      Modality modality = Modality.ABSTRACT;
      // Each null check reports an argument index and then throws; throw null raises a
      // NullPointerException.
      if (modality == null) {
         ClassDescriptorImpl.reportNullArgument(6);
         throw null;
      } else {
         descriptor.modality = modality;
         DescriptorVisibility visibility = DescriptorVisibilities.DEFAULT;
         if (visibility == null) {
            ClassDescriptorImpl.reportNullArgument(9);
            throw null;
         } else {
            descriptor.visibility = visibility;
            // The parameter is created against this descriptor, at index 0 with IN variance, and
            // must exist before the type constructor is built.
            List parameters = CollectionsKt.listOf(TypeParameterFactory.createTypeParameter(descriptor, Variance.IN_VARIANCE, DescriptorName.identifier("T"), 0, entryFactory));
            if (parameters == null) {
               ClassDescriptorImpl.reportNullArgument(14);
               throw null;
            } else if (descriptor.typeParameters != null) {
               Exceptions.throwIllegalStateMessage(descriptor.getName(), "Type parameters are already set for ");
               // A static final field must be assigned on every path that completes normally, so
               // this branch assigns null.
               interfaceDescriptor = null;
            } else {
               // Copied into a new list first, because the type constructor below receives this
               // same list.
               ArrayList typeParameters = descriptor.typeParameters = new ArrayList(parameters);
               ArrayList nestedClasses = descriptor.nestedClasses;
               EntryFactoryBase descriptorFactory = descriptor.entryFactory;
               descriptor.typeConstructor = new ClassTypeConstructorImpl(descriptor, typeParameters, nestedClasses, descriptorFactory);
               Set members = Collections.EMPTY_SET;
               if (members == null) {
                  ClassDescriptorImpl.reportNullArgument(13);
                  throw null;
               } else {
                  // Every member gets the descriptor's default type as its return type; an empty
                  // set leaves nothing to update.
                  Iterator iterator = members.iterator();

                  while(iterator.hasNext()) {
                     ((DescriptorMember)iterator.next()).returnType = descriptor.defaultType();
                  }

                  // Published only after modality, visibility, type parameters and type
                  // constructor are all set.
                  interfaceDescriptor = descriptor;
               }
            }
         }
      }
   }
}
