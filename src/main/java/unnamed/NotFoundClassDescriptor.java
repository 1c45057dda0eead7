package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Descriptor for a class that could not be resolved. It is final and public, has no constructors
 * and no primary constructor, and prints with a "(not found)" suffix.
 */
public final class NotFoundClassDescriptor extends BaseClassDescriptor {
   public final boolean isMarkedNullable;
   @NotNull
   public final SupertypeList supertypes;
   @NotNull
   public final ArrayList typeParameters;

   public NotFoundClassDescriptor(@NotNull EntryFactoryBase factory, @NotNull OwnerDeclaration container, @NotNull DescriptorName name, boolean isMarkedNullable, int typeParameterCount) {
      super(factory, container, name, Named.NO_SOURCE);
      this.isMarkedNullable = isMarkedNullable;
      // Half-open range: a count of 0 gives no parameters, and 3 gives T0, T1 and T2.
      IntSpan range = RangesKt.until(0, typeParameterCount);
      int size = CollectionsKt.w(range);
      ArrayList parameters = new ArrayList<>(size);
      Iterator iterator = range.iterator();

      // Placeholder type parameters T0, T1, ...
      while(((IntRangeIterator)iterator).hasNextValue) {
         int index = ((IntIteratorBase)iterator).nextInt();
         // Every parameter is invariant and takes its position as its index.
         parameters.add(TypeParameterFactory.create(this, Variance.INVARIANT, DescriptorName.identify("T" + index), index, factory));
      }

      this.typeParameters = parameters;
      // Runs after typeParameters is set, so the descriptor passed in already carries its
      // parameters.
      List supertypeList = IconPainterKt.computeSupertypes(this);
      int ignored = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
      // The builtin Any type from the containing module is passed alongside the computed
      // supertypes.
      Collection anyTypes = Collections.singleton(DescriptorLookup.getContainingModule(this).getBuiltIns().getAnyType());
      this.supertypes = new SupertypeList(this, supertypeList, anyTypes, factory);
   }

   @Override
   public final boolean isActual() {
      return false;
   }

   @NotNull
   @Override
   public final List getDeclaredTypeParameters() {
      return this.typeParameters;
   }

   @NotNull
   @Override
   public final MemberScope2 getUnsubstitutedMemberScope() {
      return UnsubstitutedScope.INSTANCE;
   }

   @NotNull
   @Override
   public final Modality getModality() {
      return Modality.FINAL;
   }

   @NotNull
   @Override
   public final MemberScope2 getMemberScope(@NotNull TypeRefinerRef refiner) {
      return UnsubstitutedScope.INSTANCE;
   }

   @Override
   public final boolean isCompanionObject() {
      return false;
   }

   @Nullable
   @Override
   public final PrimaryConstructorInfo getUnsubstitutedPrimaryConstructor() {
      // There is never a primary constructor, so callers must handle null.
      return null;
   }

   @Nullable
   @Override
   public final DescriptorFilter getFilter() {
      return null;
   }

   @Override
   public final boolean isData() {
      return false;
   }

   @Override
   public final boolean isExpect() {
      return false;
   }

   @Override
   public final boolean isFun() {
      return false;
   }

   @NotNull
   @Override
   public final AnnotationSet getAnnotations() {
      return UniversalAdapter.NOOP_LOCK;
   }

   @NotNull
   @Override
   public final VisibilityKind getVisibility() {
      return VisibilityValues.PUBLIC;
   }

   @NotNull
   @Override
   public final Collection getConstructors() {
      // Always empty, consistent with the null primary constructor.
      return SetsKt.emptySet();
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @NotNull
   @Override
   public final NodeKey getSource() {
      return this.supertypes;
   }

   @Override
   public final boolean isValue() {
      return false;
   }

   @NotNull
   @Override
   public final ClassKind getKind() {
      return ClassKind.CLASS;
   }

   @Override
   public final boolean isInner() {
      return this.isMarkedNullable;
   }

   @NotNull
   @Override
   public final String toString() {
      // For example, a class named Foo prints as "class Foo (not found)".
      return "class " + this.getName() + " (not found)";
   }
}
