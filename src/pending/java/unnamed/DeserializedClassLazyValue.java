/*
 * Lazily computes one part of a deserialized class descriptor, chosen by the kind byte fixed at
 * construction. Kind 0 gives the primary constructor, 1 the constructor list, 2 the companion
 * object, 3 the sealed subclasses, and 4 a copy of a storage lookup. Every other value delegates
 * to IconPainterKt.computeFor. Each branch reads constructor and name data from the proto in field
 * e and uses the context in field l: its membersScope loads constructors, its container resolves
 * classes and holds storage, and its stringTable turns indices into names. As a Function0, it runs
 * only when its holder calls invoke.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b;

public final class DeserializedClassLazyValue implements Function0 {
  /**
   * Only values 0 to 4 have their own branch; any other value reaches the default case.
   */
  public final byte kind;
  public final b classDescriptor;

  public DeserializedClassLazyValue(b classDescriptor, byte kind) {
    this.kind = kind;
    this.classDescriptor = classDescriptor;
  }

  // Computes the lazily initialised part of the class descriptor selected by kind.
  @Override
  public final Object invoke() {
    Object result = null;
    b descriptor = this.classDescriptor;
    switch (this.kind) {
      case 0: {
        ClassKind classKind = descriptor.k;
        // Non-singleton kinds take their primary constructor from the proto; singleton kinds skip
        // to the synthesized constructor below.
        if (!classKind.isSingleton()) {
          // The first constructor without the secondary flag is loaded as the primary one.
          Iterator<ProtoBuf$Constructor> iterator = descriptor.e.getConstructorList().iterator();
          ProtoBuf$Constructor primaryConstructor;
          // The loop stops at the first constructor whose flags lack IS_SECONDARY, or with null
          // once the iterator runs out; for flags [secondary, primary, secondary] it picks the
          // second one.
          do {
            if (!iterator.hasNext()) {
              primaryConstructor = null;
              break;
            }
            primaryConstructor = iterator.next();
          } while (ProtoFlags.IS_SECONDARY.get(primaryConstructor.getFlags()));

          // If the list is empty or every constructor is secondary, the result stays null.
          if (primaryConstructor != null) {
            // The boolean is true here, and case 1 passes false for each secondary constructor.
            result = ((ConstructorDeserializer) descriptor.l.membersScope).loadConstructor(primaryConstructor, true);
          }
          return result;
        }

        // Singleton kinds get a synthesized declaration constructor with no parameters, built on
        // the NOOP lock.
        ClassConstructorDescriptor constructorDescriptor = new ClassConstructorDescriptor(descriptor, null, UniversalAdapter.NOOP_LOCK, true, CallableMemberDescriptor$Kind.DECLARATION, Named.NONE);
        List parameters;
        parameters = Collections.EMPTY_LIST;

        DescriptorVisibility descriptorVisibility;
        // Enum classes and singletons get a private constructor; other kinds pick private,
        // protected or public through the DescriptorHelpers checks, in that order.
        if (classKind != ClassKind.ENUM_CLASS && !classKind.isSingleton()) {
          if (DescriptorHelpers.needsPrivateConstructor(descriptor)) {
            descriptorVisibility = DescriptorVisibilities.PRIVATE;
          } else if (DescriptorHelpers.needsProtectedConstructor(descriptor)) {
            descriptorVisibility = DescriptorVisibilities.PROTECTED;
          } else {
            descriptorVisibility = DescriptorVisibilities.PUBLIC;
          }
        } else {
          descriptorVisibility = DescriptorVisibilities.PRIVATE;
        }

        constructorDescriptor.initialize(parameters, descriptorVisibility);
        constructorDescriptor.returnType = descriptor.G();
        result = constructorDescriptor;
        return result;
      }
      case 1: {
        ClassContext context = descriptor.l;
        Iterable constructorList = descriptor.e.getConstructorList();
        // Only constructors flagged IS_SECONDARY are kept, which leaves out the one that case 0
        // selects as primary.
        ArrayList secondaryProtos = new ArrayList<>();
        for (Object element : constructorList) {
          ProtoBuf$Constructor constructor = (ProtoBuf$Constructor) element;
          if (ProtoFlags.IS_SECONDARY.get(constructor.getFlags())) {
            secondaryProtos.add(element);
          }
        }

        ArrayList constructors = new ArrayList<>(CollectionsKt.w(secondaryProtos));
        for (ProtoBuf$Constructor constructor : (ArrayList<ProtoBuf$Constructor>) secondaryProtos) {
          ConstructorDeserializer constructorDeserializer = (ConstructorDeserializer) context.membersScope;
          constructors.add(constructorDeserializer.loadConstructor(constructor, false));
        }

        // The result order is the loaded secondary constructors, then the list that
        // CollectionsKt.O builds from descriptor.Y(), then the constructors the container's
        // history reports for this descriptor.
        return CollectionsKt.plus(CollectionsKt.plus(constructors, CollectionsKt.O(descriptor.Y())), ((RenderConfig) context.container).history.constructorsOf(descriptor));
      }
      case 2: {
        ProtoBuf$Class classProto = descriptor.e;
        // Without a companion name in the proto, the result is null.
        if (classProto.hasCompanionObjectName()) {
          Name companionObjectName = BundleFactory.nameOf((StringTable) descriptor.l.stringTable, classProto.getCompanionObjectName());
          // The name is looked up in descriptor.q0() with deserialization as the lookup location;
          // a classifier that is not a ClassDescriptorBase also leaves the result null.
          ModifierNode classifier = descriptor.q0().c(companionObjectName, NoLookupLocation.FROM_DESERIALIZATION);
          if (classifier instanceof ClassDescriptorBase) {
            result = (ClassDescriptorBase) classifier;
          }
        }
        return result;
      }
      case 3: {
        Modality modality = descriptor.i;
        Modality sealed = Modality.SEALED;
        List subclasses;
        // A class whose modality is not SEALED has no sealed subclasses, so an empty list is
        // returned.
        if (modality != sealed) {
          subclasses = CollectionsKt.emptyList();
        } else {
          List<Integer> sealedSubclassFqNameList = descriptor.e.getSealedSubclassFqNameList();
          // When the proto lists subclass names, each index becomes a ClassId through the string
          // table and is resolved. Names that fail to resolve are dropped, so three listed names
          // can yield two subclasses.
          if (!sealedSubclassFqNameList.isEmpty()) {
            ArrayList resolved = new ArrayList<>();
            subclasses = resolved;
            for (Integer fqNameIndex : sealedSubclassFqNameList) {
              ClassContext context = descriptor.l;
              RenderConfig config = (RenderConfig) context.container;
              StringTable stringTable = (StringTable) context.stringTable;
              ClassId classKey = BundleFactory.classKeyOf(stringTable, fqNameIndex);
              ClassResolver classResolver = config.classResolver;
              ClassDescriptorBase subclass = classResolver.resolve(classKey, null);
              if (subclass != null) {
                resolved.add(subclass);
              }
            }
          } else if (modality != sealed) {
            subclasses = CollectionsKt.emptyList();
          } else {
            // Collect the subclasses from the enclosing package scope and from the class's own scope.
            LinkedHashSet collected = new LinkedHashSet<>();
            DeclarationOwner owner = descriptor.q;
            // Only a PackageOwner adds its package scope; the class's own scope from
            // descriptor.T() is searched in every case.
            if (owner instanceof PackageOwner) {
              SubclassCollector.collect(descriptor, collected, ((PackageOwner) owner).getScope(), false);
            }
            SubclassCollector.collect(descriptor, collected, descriptor.T(), true);
            // The LinkedHashSet drops subclasses found in both scopes before they are sorted with
            // IndexedComparator.
            subclasses = CollectionsKt.sortedWith(collected, new IndexedComparator((byte) 16));
          }
        }
        return subclasses;
      }
      case 4:
        // The storage lookup for descriptor.u is copied into a list.
        return CollectionsKt.toList(((RenderConfig) descriptor.l.container).storage.lookup(descriptor.u));
      default:
        return IconPainterKt.computeFor(descriptor);
    }
  }
}
