/*
 * Models a class-literal constant and resolves it to a non-null `KClass` type inside a given
 * module. The held value is either a `LocalClassType` that already carries its type, or a
 * `ClassConstantValue` holding a class id plus an array dimension count. `resolveType` first finds
 * the built-in `KClass` descriptor, then derives the single type argument from the held value, and
 * finally builds `KClass<argument>`.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class KClassConstantValue extends ValueHolder5 {
    /**
     * Stores the class id together with the dimension count `i`; `i` of 0 means the plain class.
     */
    public KClassConstantValue(ClassId classId, int i) {
        super(new ClassConstantValue(new ArrayTypeName(classId, i)));
    }

    @Override
    public final KotlinType resolveType(ModuleDescriptor snapshotSource) {
        KotlinType argumentType;
        // Calling `getClass()` makes a null module fail here with a NullPointerException.
        snapshotSource.getClass();
        TypeAttributes typeAttributes = TypeAttributes.Companion.getEmpty();
        KotlinBuiltIns kotlinBuiltIns = snapshotSource.getBuiltIns();
        kotlinBuiltIns.getClass();
        ClassDescriptor kClassDescriptor = kotlinBuiltIns.getBuiltInClassByFqName(StandardNames.FqNames.kClass.toSafe());
        // If the built-ins lack `KClass`, `throw null` raises a NullPointerException.
        if (kClassDescriptor == null) {
            throw null;
        }
        Object value = this.value;
        ConstantValue constantValue = (ConstantValue) value;
        if (constantValue instanceof LocalClassType) {
            argumentType = ((LocalClassType) value).getType();
        } else if (constantValue instanceof ClassConstantValue) {
            ArrayTypeName arrayTypeName = ((ClassConstantValue) value).classValue;
            ClassId classId = arrayTypeName.getComponentType();
            int i = arrayTypeName.getDimensions();
            ClassDescriptor classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(snapshotSource, classId);
            if (classDescriptor == null) {
                // An unresolvable class yields an error type carrying the class id and dimension
                // count instead of throwing.
                argumentType = ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), String.valueOf(i));
            } else {
                // Star projections replace the type arguments, so a generic class such as `Map`
                // becomes `Map<*, *>`.
                KotlinType type = TypeUtilsKt.replaceArgumentsWithStarProjections(classDescriptor.getDefaultType());
                // Wrap the class type once per array dimension
                for (int level = 0; level < i; level++) {
                    // For example, with `i` of 2 and class `String` the loop yields
                    // `Array<Array<String>>`.
                    type = snapshotSource.getBuiltIns().getArrayType(Variance.INVARIANT, type);
                }
                argumentType = type;
            }
        } else {
            // Any other `ConstantValue` kind is handed to `Unreachable.noWhenBranchMatched`.
            Unreachable.noWhenBranchMatched();
            return null;
        }
        return KotlinTypeFactory.simpleNotNullType(typeAttributes, kClassDescriptor, CollectionsKt.listOf(new TypeProjectionImpl(argumentType)));
    }

    public KClassConstantValue(Object value) {
        super(value);
    }
}
