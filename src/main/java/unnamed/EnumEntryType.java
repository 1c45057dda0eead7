package unnamed;

import kotlin.TuplesKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class EnumEntryType extends ValueHolder5 {
   public final ClassId enumClassId;
   public final Name entryName;

   public EnumEntryType(ClassId enumClassId, Name entryName) {
      super(TuplesKt.to(enumClassId, entryName));
      this.enumClassId = enumClassId;
      this.entryName = entryName;
   }

   @Override
   public final KotlinType resolveType(ModuleDescriptor module) {
      ClassId enumClassId = this.enumClassId;
      ClassDescriptor descriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(module, enumClassId);
      if (descriptor != null) {
         if (!DescriptorUtils.isEnumClass(descriptor)) {
            descriptor = null;
         }

         if (descriptor != null) {
            KotlinType type = descriptor.getDefaultType();
            if (type != null) {
               return type;
            }
         }
      }

      return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, enumClassId.toString(), this.entryName.toString());
   }

   @Override
   public final String toString() {
      return this.enumClassId.getShortClassName() + "." + this.entryName;
   }
}
