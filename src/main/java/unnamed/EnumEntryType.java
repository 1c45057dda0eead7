package unnamed;

import kotlin.TuplesKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class EnumEntryType extends ValueHolder5 {
   public final ClassId enumClassId;
   public final DescriptorName entryName;

   public EnumEntryType(ClassId enumClassId, DescriptorName entryName) {
      super(TuplesKt.to(enumClassId, entryName));
      this.enumClassId = enumClassId;
      this.entryName = entryName;
   }

   @Override
   public final AbstractKotlinType getType(SnapshotSource module) {
      ClassId enumClassId = this.enumClassId;
      ClassDescriptorBase descriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.a(module, enumClassId);
      if (descriptor != null) {
         int flags = DescriptorChecks.FLAGS;
         if (!DescriptorChecks.isKind(descriptor, ClassKind.ENUM_CLASS)) {
            descriptor = null;
         }

         if (descriptor != null) {
            AnnotatedType type = descriptor.getDefaultType();
            if (type != null) {
               return type;
            }
         }
      }

      return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, enumClassId.toString(), this.entryName.value);
   }

   @Override
   public final String toString() {
      return this.enumClassId.relativeName() + "." + this.entryName;
   }
}
