/*
 * Stands in for a class descriptor with no real declaration: a final, public, plain class with no
 * members, constructors, companion object or annotations. Its only structure is a list of
 * generated type parameters and a type constructor whose single supertype is Any. The constructor
 * builds both eagerly from the storage manager, and every override then returns a fixed value or
 * one of those stored fields. toString marks the name as not found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterUtilsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.ClassTypeConstructorImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotFoundClassDescriptor extends ClassDescriptorBase {
   /**
    * Set by the caller and returned from isInner; nothing else in the class reads it.
    */
   public final boolean isMarkedNullable;
   @NotNull
   public final ClassTypeConstructorImpl supertypes;
   @NotNull
   public final ArrayList typeParameters;

   public NotFoundClassDescriptor(@NotNull StorageManager factory, @NotNull DeclarationDescriptor container, @NotNull Name name, boolean isMarkedNullable, int typeParameterCount) {
      super(factory, container, name, SourceElement.NO_SOURCE, false);
      this.isMarkedNullable = isMarkedNullable;
      IntRange range = RangesKt.until(0, typeParameterCount);
      // IntRange is not a Collection, so this yields the default capacity of 10; it only sizes the
      // list and does not limit it.
      int size = CollectionsKt.collectionSizeOrDefault(range, 10);
      ArrayList parameters = new ArrayList<>(size);
      Iterator iterator = range.iterator();

      // Placeholder type parameters T0, T1, ...
      while(iterator.hasNext()) {
         int index = ((IntIterator)iterator).nextInt();
         // Example: a typeParameterCount of 2 yields T0 and T1 at indexes 0 and 1, each invariant,
         // unannotated and not reified, with the default upper bound.
         parameters.add(TypeParameterDescriptorImpl.createWithDefaultBound(this, Annotations.Companion.getEMPTY(), false, Variance.INVARIANT, Name.identifier("T" + index), index, factory));
      }

      // Assigned before the next call, which works from this descriptor's declared type
      // parameters, so the field must already be set.
      this.typeParameters = parameters;
      List supertypeList = TypeParameterUtilsKt.computeConstructorTypeParameters(this);
      // The sole supertype is the built-in Any, looked up through the module that contains this
      // descriptor.
      Collection anyTypes = Collections.singleton(DescriptorUtilsKt.getModule(this).getBuiltIns().getAnyType());
      this.supertypes = new ClassTypeConstructorImpl(this, supertypeList, anyTypes, factory);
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
   public final MemberScope getStaticScope() {
      // No static members: lookups get the shared empty scope.
      return MemberScope.Empty.INSTANCE;
   }

   @NotNull
   @Override
   public final Modality getModality() {
      return Modality.FINAL;
   }

   @NotNull
   @Override
   public final MemberScope getUnsubstitutedMemberScope(@NotNull KotlinTypeRefiner refiner) {
      // The scope is empty whatever refiner is passed, so member lookups find nothing.
      return MemberScope.Empty.INSTANCE;
   }

   @Override
   public final boolean isCompanionObject() {
      return false;
   }

   @Nullable
   @Override
   public final ClassConstructorDescriptor getUnsubstitutedPrimaryConstructor() {
      // No primary constructor exists; callers must handle null.
      return null;
   }

   @Nullable
   @Override
   public final ClassDescriptor getCompanionObjectDescriptor() {
      // ClassDescriptor asks it; a class not found has no companion.
      return null;
   }

   @Nullable
   @Override
   public final ValueClassRepresentation getValueClassRepresentation() {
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
   public final Annotations getAnnotations() {
      // No annotations are ever reported, matching the empty annotations given to each type
      // parameter.
      return Annotations.Companion.getEMPTY();
   }

   @NotNull
   @Override
   public final DescriptorVisibility getVisibility() {
      return DescriptorVisibilities.PUBLIC;
   }

   @NotNull
   @Override
   public final Collection getConstructors() {
      // Consistent with the null primary constructor: the constructor set is empty.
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
   public final TypeConstructor getTypeConstructor() {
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
      // Returns the isMarkedNullable value given at construction.
      return this.isMarkedNullable;
   }

   @NotNull
   @Override
   public final String toString() {
      // Example: a descriptor named Foo prints as "class Foo (not found)".
      return "class " + this.getName() + " (not found)";
   }
}
