package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class NumericTypeIds {
   public static final LinkedHashSet NUMERIC_CLASS_IDS;

   static {
      Iterable<PrimitiveType> numberTypes = (Iterable) PrimitiveType.NUMBER_TYPES;
      ArrayList names = new ArrayList<>(CollectionsKt.w(numberTypes));
      for (PrimitiveType type : numberTypes) {
         names.add(BuiltinNames.FQ_NAMES.classId(type.getTypeName()));
      }

      ArrayList allNames = CollectionsKt.W(CollectionsKt.W(CollectionsKt.W(names, UnsignedTypeNames.UBYTE.getClassIds()), UnsignedTypeNames.USHORT.getClassIds()), UnsignedTypeNames.UINT.getClassIds());
      LinkedHashSet ids = new LinkedHashSet<>();

      for (NameFilterKey key : (ArrayList<NameFilterKey>) allNames) {
         ids.add(new TypeId(key.getPackageName(), key.fqName.asString()));
      }

      NUMERIC_CLASS_IDS = ids;
   }
}
